package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Decrypted result of a face verification: regkey for registration and password steps, accessKey
 * for card services.
 */
public class FaceVerifyBean {

    private String regkey;
    private String accessKey;

    public String getRegkey() {
        return regkey;
    }

    public String getAccessKey() {
        return accessKey;
    }
}
