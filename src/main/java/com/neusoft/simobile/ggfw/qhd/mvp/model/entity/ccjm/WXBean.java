/*
 * Holds two strings, datePeriod and tip, with plain accessors; neither is parsed or checked, so
 * both stay null until set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

public class WXBean {

    private String datePeriod;
    private String tip;

    public String getDatePeriod() {
        return datePeriod;
    }

    public String getTip() {
        return tip;
    }

    public void setDatePeriod(String datePeriod) {
        this.datePeriod = datePeriod;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
