package com.neusoft.simobile.ggfw.data.common;

/**
 * Answer of an old service: appcode "0000" means done, otherwise retString says why not.
 */
public class ReponseDTO {

    private String appcode;
    private String retString;

    public String getAppcode() {
        return appcode;
    }

    public String getRetString() {
        return retString;
    }
}
