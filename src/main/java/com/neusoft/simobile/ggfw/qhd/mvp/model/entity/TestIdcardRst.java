package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;

/**
 * Answer of the ID number check before a password reset: the key for the next steps and the
 * mobile number the code goes to. Passed between screens as an extra.
 */
public class TestIdcardRst implements Serializable {

    private String key;
    private String mobile;

    public String getKey() {
        return key;
    }

    public String getMobile() {
        return mobile;
    }
}
