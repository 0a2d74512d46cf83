package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Answer of setting a password; message is shown as returned.
 */
public class setPasswordResult {

    private String message;

    public String getMessage() {
        return message;
    }
}
