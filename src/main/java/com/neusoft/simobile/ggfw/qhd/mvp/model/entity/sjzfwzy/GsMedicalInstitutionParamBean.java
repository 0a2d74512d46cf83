/*
 * Wraps a list of GsMedicalInstitutionBean records with an int count; the two are stored
 * independently, so count defaults to 0 and is never checked against the list size.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

import java.util.List;

public class GsMedicalInstitutionParamBean {
    private int count;
    private List<GsMedicalInstitutionBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<GsMedicalInstitutionBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultArray(List<GsMedicalInstitutionBean> resultArray) {
        this.resultArray = resultArray;
    }
}
