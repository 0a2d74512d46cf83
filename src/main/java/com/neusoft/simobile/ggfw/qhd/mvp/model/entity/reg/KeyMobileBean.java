package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg;

/**
 * Answer of the registration ID check: the key for the next steps and the mobile number on file.
 */
public class KeyMobileBean {

    private String key;
    private String mobile;

    public String getKey() {
        return key;
    }

    public String getMobile() {
        return mobile;
    }
}
