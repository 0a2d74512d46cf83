package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * One open matter that stops an account from being cancelled.
 */
public class DeleteMatterBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
