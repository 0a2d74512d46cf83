/*
 * Carries four strings, sbkh, idcard, name and sbkpwd, through plain getters and setters; each is
 * null until set and is stored without checks or trimming.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class ZhmmSbkBean {

    private String sbkh;
    private String idcard;
    private String name;
    private String sbkpwd;

    public String getSbkh() {
        return sbkh;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored text unchanged; nothing here masks or encodes it.
     */
    public String getSbkpwd() {
        return sbkpwd;
    }

    public void setSbkh(String sbkh) {
        this.sbkh = sbkh;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSbkpwd(String sbkpwd) {
        this.sbkpwd = sbkpwd;
    }
}
