package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg;

/**
 * Answer of the registration and password calls: message "OK" on success; result of a liveness
 * check.
 */
public class CodeandMessage {

    private String message;
    private String result;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
