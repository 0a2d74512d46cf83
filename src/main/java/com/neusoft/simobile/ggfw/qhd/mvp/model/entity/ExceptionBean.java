package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Error body of a failed call: OAuth errors (error, error_description) or service errors (message,
 * errMsg).
 */
public class ExceptionBean {

    private String error;
    private String error_description;
    private String message;
    private String errMsg;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getMessage() {
        return message;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
