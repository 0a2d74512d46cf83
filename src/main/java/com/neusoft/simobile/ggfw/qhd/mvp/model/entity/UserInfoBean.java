package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * The signed-in person as the home and insurance pages show them.
 */
public class UserInfoBean {

    private String name;
    private String idcard;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
