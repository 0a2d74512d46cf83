/*
 * Serializable record of one billing trade, with eighteen String fields set and read through plain
 * accessors and no validation or conversion. Every value, amounts and times included, is kept as
 * the raw text it was given, so sorting, summing or date math must parse it elsewhere. Several
 * names (productType, terminalType, subject, bizNo, tradeState, institution, appcode, ywcode,
 * tradeUserRealName, tradeUserIdcard) recur in DetailBean, PayReq, PayInfoBean, XiadanBean and
 * JfListBean, so values can be matched between those beans by name.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

import java.io.Serializable;

/**
 * Only String fields are held, so the whole object can pass through Java serialization without
 * extra handling.
 */
public class BillBean implements Serializable{

    private String productType;
    private String terminalType;
    /**
     * The amount stays text, so "10.50" and "10.5" compare unequal as strings; parse it before any
     * arithmetic.
     */
    private String totalAmountPaid;
    private String subject;
    private String tradeNo;
    private String bizNo;
    private String channelName;
    private String tradeUserRealName;
    /**
     * Stored as free text; no set of allowed states is enforced here.
     */
    private String tradeState;
    private String institution;
    private String tradeUserIdcard;
    private String appcode;
    private String userId;
    private String appName;
    private String ywcode;
    private String iconUrl;
    /**
     * Kept as text in whatever format was supplied. Ordering bills by this field as strings only
     * matches time order when every value shares one fixed-width format.
     */
    private String timeEnd;
    /**
     * channelCode and channelName are independent fields; setting one never updates the other.
     */
    private String channelCode;

    public String getProductType() {
        return productType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public String getSubject() {
        return subject;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTradeUserRealName() {
        return tradeUserRealName;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getInstitution() {
        return institution;
    }

    public String getTradeUserIdcard() {
        return tradeUserIdcard;
    }

    public String getAppcode() {
        return appcode;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public String getYwcode() {
        return ywcode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTotalAmountPaid(String totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setTradeUserRealName(String tradeUserRealName) {
        this.tradeUserRealName = tradeUserRealName;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setTradeUserIdcard(String tradeUserIdcard) {
        this.tradeUserIdcard = tradeUserIdcard;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setYwcode(String ywcode) {
        this.ywcode = ywcode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
