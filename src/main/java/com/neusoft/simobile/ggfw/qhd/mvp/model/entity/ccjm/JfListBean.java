package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

/**
 * Setters accept null and empty values; none of the three codes is checked here.
 */
public class JfListBean {

    private String ywcode;
    private String ywname;
    private String appcode;

    public String getYwcode() {
        return ywcode;
    }

    public String getYwname() {
        return ywname;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setYwcode(String ywcode) {
        this.ywcode = ywcode;
    }

    public void setYwname(String ywname) {
        this.ywname = ywname;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }
}
