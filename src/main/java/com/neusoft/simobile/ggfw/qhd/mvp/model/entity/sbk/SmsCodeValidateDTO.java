package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

/**
 * Answer of an SMS code check: the access key of the card services.
 */
public class SmsCodeValidateDTO {

    private String accessKey;

    public String getAccessKey() {
        return accessKey;
    }
}
