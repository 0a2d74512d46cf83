package com.neusoft.simobile.ggfw.data.common;

/**
 * The signed-in session of the old app.
 */
public class UserSession {

    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }
}
