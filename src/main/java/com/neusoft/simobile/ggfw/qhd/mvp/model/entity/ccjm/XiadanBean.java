/*
 * Holds ten fields, nine Strings and an int expires_in, set and read through plain accessors with
 * no validation or derived values.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

public class XiadanBean {

    private String clientId;
    private String preTradeNo;
    private String appcode;
    /**
     * Stored as given, with no URL parsing or check.
     */
    private String ppurl;
    private String ywcode;
    private String nonceStr;
    /**
     * This is a primitive int, so a missing value reads as 0 rather than null. Nothing here turns
     * it into an absolute expiry time or states the unit it counts in.
     */
    private int expires_in;
    /**
     * bizNo, ywcode, appcode and institution share names with fields in other beans here, such as
     * BillBean.
     */
    private String bizNo;
    /**
     * sign and nonceStr are only stored; no signature is computed or verified here.
     */
    private String sign;
    private String institution;

    public String getClientId() {
        return clientId;
    }

    public String getPreTradeNo() {
        return preTradeNo;
    }

    public String getAppcode() {
        return appcode;
    }

    public String getPpurl() {
        return ppurl;
    }

    public String getYwcode() {
        return ywcode;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getSign() {
        return sign;
    }

    public String getInstitution() {
        return institution;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPreTradeNo(String preTradeNo) {
        this.preTradeNo = preTradeNo;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setPpurl(String ppurl) {
        this.ppurl = ppurl;
    }

    public void setYwcode(String ywcode) {
        this.ywcode = ywcode;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }
}
