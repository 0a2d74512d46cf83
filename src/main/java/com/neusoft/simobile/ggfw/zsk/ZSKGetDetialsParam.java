package com.neusoft.simobile.ggfw.zsk;

/**
 * Request for one article of the policy knowledge base, by its code.
 */
public class ZSKGetDetialsParam {

    private String zlcode;

    public void setZlcode(String zlcode) {
        this.zlcode = zlcode;
    }
}
