package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Common answer of the service calls: code 0 is success, message the text for the user.
 */
public class ResponseCodeMsgBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The code as text, e.g. "0".
     */
    public String getCodeString() {
        return String.valueOf(code);
    }
}
