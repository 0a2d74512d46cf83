/*
 * Serializable holder for five strings, aab034, aac003, aae005, aae006 and idcard, with plain
 * getters and setters and no checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and objects written before such a change will not read
 * back.
 */
public class AndroidtoJsSyBean implements Serializable{

    private String aab034;
    private String aac003;
    private String aae005;
    private String aae006;
    private String idcard;

    public String getAab034() {
        return aab034;
    }

    public String getAac003() {
        return aac003;
    }

    public String getAae005() {
        return aae005;
    }

    public String getAae006() {
        return aae006;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setAab034(String aab034) {
        this.aab034 = aab034;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public void setAae005(String aae005) {
        this.aae005 = aae005;
    }

    public void setAae006(String aae006) {
        this.aae006 = aae006;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
