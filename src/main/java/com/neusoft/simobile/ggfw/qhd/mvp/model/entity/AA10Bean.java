/*
 * Plain holder for five string fields, aaa100 through aaa10a, each with a getter and setter that
 * store and return the value unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class AA10Bean {
    /**
     * Every field is null until its setter runs; no setter checks for null or empty text.
     */
    private String aaa100;
    private String aaa101;
    private String aaa102;
    private String aaa103;
    private String aaa10a;

    public String getAaa100() {
        return aaa100;
    }

    public String getAaa101() {
        return aaa101;
    }

    public String getAaa102() {
        return aaa102;
    }

    public String getAaa103() {
        return aaa103;
    }

    public String getAaa10a() {
        return aaa10a;
    }

    public void setAaa100(String aaa100) {
        this.aaa100 = aaa100;
    }

    public void setAaa101(String aaa101) {
        this.aaa101 = aaa101;
    }

    public void setAaa102(String aaa102) {
        this.aaa102 = aaa102;
    }

    public void setAaa103(String aaa103) {
        this.aaa103 = aaa103;
    }

    public void setAaa10a(String aaa10a) {
        this.aaa10a = aaa10a;
    }
}
