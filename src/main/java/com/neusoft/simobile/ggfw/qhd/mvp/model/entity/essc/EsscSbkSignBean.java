package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

/**
 * Answer of the ESSC sign call; result is the sign string for the SDK pages.
 */
public class EsscSbkSignBean {

    private String result;

    public String getResult() {
        return result;
    }
}
