package com.neusoft.simobile.ggfw.data.common;

/**
 * The signed-in person of the old app.
 */
public class UserInfo {

    private String idcard;

    public String getIdcard() {
        return idcard;
    }
}
