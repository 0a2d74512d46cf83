/*
 * Login request body for the OAuth password grant. Callers fill it through setters. Only username
 * has a getter, so the password and client secret cannot be read back through this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

/**
 * OAuth password grant sent as the body of a login.
 */
public class LoginRequestBean {

    /**
     * No defaults: a field that is never set stays null.
     */
    private String grant_type;
    private String client_id;
    private String client_secret;
    private String username;
    private String password;
    private String deviceId;
    private String cacheId;

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    /**
     * The single getter, which lets code read the entered user name back after filling the
     * request.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }
}
