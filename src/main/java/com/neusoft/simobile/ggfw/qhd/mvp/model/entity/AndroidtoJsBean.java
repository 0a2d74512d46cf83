package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Token handed to the web pages through the JS bridge.
 */
public class AndroidtoJsBean {

    private String access_token;
    private int expires_in;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
