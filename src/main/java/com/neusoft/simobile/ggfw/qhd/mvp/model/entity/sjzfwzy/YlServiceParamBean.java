/*
 * Wraps a list of YlServiceBean records with an int count; count defaults to 0, resultArray to
 * null, and neither setter checks the value it receives.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

import java.util.List;

public class YlServiceParamBean {
    private int count;
    private List<YlServiceBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<YlServiceBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultArray(List<YlServiceBean> resultArray) {
        this.resultArray = resultArray;
    }
}
