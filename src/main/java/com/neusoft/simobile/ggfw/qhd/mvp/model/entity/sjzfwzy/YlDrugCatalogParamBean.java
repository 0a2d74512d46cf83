/*
 * Pairs an int count with a list of YlDrugCatalogBean records; setResultArray keeps the caller's
 * list reference, so later changes to that list show through getResultArray.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

import java.util.List;

public class YlDrugCatalogParamBean {
    private int count;
    private List<YlDrugCatalogBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<YlDrugCatalogBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultArray(List<YlDrugCatalogBean> resultArray) {
        this.resultArray = resultArray;
    }
}
