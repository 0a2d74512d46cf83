/*
 * Plain pair of strings, a certify id and a certify URL, set and read through accessors with no
 * checks; both stay null until set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface;

public class InitializeResult {
    private String certifyId;
    private String certifyUrl;

    public String getCertifyId() {
        return certifyId;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
