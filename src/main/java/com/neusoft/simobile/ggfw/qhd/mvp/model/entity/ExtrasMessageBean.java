/*
 * Serializable holder for twelve string fields, each with a getter and setter that store and
 * return the value unchanged, so a group of extras can move around as one object.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述: extras自定义键值对bean类
 */
public class ExtrasMessageBean implements Serializable {
    /**
     * Every field starts null and no setter checks for null or empty input.
     */
    private String uuid;
    private String action;
    private String state;
    /**
     * totalAmount is text, so it keeps exactly the characters it was given; "10.5" must be parsed
     * before it can be added or compared as a number, and parsing text such as "abc" throws
     * NumberFormatException.
     */
    private String totalAmount;
    private String ake039;
    private String ake201;
    private String merchantName;
    private String openId;
    private String akb066;
    private String idcard;
    private String ake173;
    /**
     * chaanelCode is read and written only under that exact spelling through getChaanelCode and
     * setChaanelCode.
     */
    private String chaanelCode;

    public String getUuid() {
        return uuid;
    }

    public String getAction() {
        return action;
    }

    public String getState() {
        return state;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAke039() {
        return ake039;
    }

    public String getAke201() {
        return ake201;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAkb066() {
        return akb066;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAke173() {
        return ake173;
    }

    public String getChaanelCode() {
        return chaanelCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setAke039(String ake039) {
        this.ake039 = ake039;
    }

    public void setAke201(String ake201) {
        this.ake201 = ake201;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAkb066(String akb066) {
        this.akb066 = akb066;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAke173(String ake173) {
        this.ake173 = ake173;
    }

    /**
     * Last setter; like the rest it overwrites the field with whatever it receives, null included.
     */
    public void setChaanelCode(String chaanelCode) {
        this.chaanelCode = chaanelCode;
    }
}
