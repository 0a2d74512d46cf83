/*
 * Pairs an int count, 0 until set, with a list of YlMedicalInstitutionBean records; the setter
 * keeps the list reference passed in, and neither accessor checks one value against the other.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

import java.util.List;

public class YlMedicalInstitutionParamBean {
    private int count;
    private List<YlMedicalInstitutionBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<YlMedicalInstitutionBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultArray(List<YlMedicalInstitutionBean> resultArray) {
        this.resultArray = resultArray;
    }
}
