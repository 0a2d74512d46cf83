/*
 * Holds a sign string and a request-time string as plain text with getters and setters; neither
 * value is computed here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

public class AnonymousSignBean {
    private String sign;
    private String reqTime;

    public String getSign() {
        return sign;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }
}
