/*
 * Mutable holder for an account, a long timestamp and a token. Because it is Serializable and
 * every field is a String or a long, all three fields can pass through Java serialization.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;

public class ZhmmSbkResult implements Serializable{

    private String account;
    private long timestamp;
    private String token;

    public String getAccount() {
        return account;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Strings are wrapped in single quotes and the long is not, so unset fields show as
     * account='null' and timestamp=0.
     */
    @Override
    public String toString() {
        return "ZhmmSbkResult{" +
                "account='" + account + '\'' +
                ", timestamp=" + timestamp +
                ", token='" + token + '\'' +
                '}';
    }
}
