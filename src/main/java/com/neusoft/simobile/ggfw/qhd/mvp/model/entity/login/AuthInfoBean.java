/*
 * Wraps a single authinfo string with a getter and setter, unchecked.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

public class AuthInfoBean {
    private String authinfo;

    public String getAuthinfo() {
        return authinfo;
    }

    public void setAuthinfo(String authinfo) {
        this.authinfo = authinfo;
    }
}
