/*
 * Wraps a list of YlDrugStoreBean records with an int count that defaults to 0; nothing links
 * count to the list size, and resultArray stays null until set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

import java.util.List;

public class YlDrugStoreParamBean {
    private int count;
    private List<YlDrugStoreBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<YlDrugStoreBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultArray(List<YlDrugStoreBean> resultArray) {
        this.resultArray = resultArray;
    }
}
