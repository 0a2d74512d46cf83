/*
 * Bundles the request values for a sign call: aab301, aac002, aac003, signNo, channelNo, aac067,
 * qrCode, historyFlag, openId, isAuthFace, isIndep and busiSeq. All twelve are strings behind
 * getters and setters that store and return them unchanged, so unset fields read as null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkSignParms {


    /**单位编号 */
    private String aab301;

    /**在医院渠道平台的唯一标识 */
    private String aac003;

    /**用户编号*/
    private String aac002;

    /**三码身份编号*/
    private String signNo;

    /**渠道编码*/
    private String channelNo;

    /**险种*/
    private String aac067;
    /**二维码*/
    private String qrCode;
    /**
     * Stored as a string flag, and no accepted values are checked here.
     */
    private String historyFlag;
    /**
     * Spelled openId here, while EsscSbkOrderPayBean uses openid, so the accessors differ in case
     * (getOpenId versus getOpenid).
     */
    private String openId;
    //-人脸
    private String isAuthFace;
    //-独立认证
    private String isIndep;
    /**
     * Shares its name with busiSeq in EsscSBKOrderPayChannelReqBean, EsscSbkAuthParms and
     * EsscSbkResultDTO, but each class keeps its own copy, set through its own setter.
     */
    private String busiSeq;

    public String getAab301() {
        return aab301;
    }

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public String getAac067() {
        return aac067;
    }

    public String getBusiSeq() {
        return busiSeq;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getHistoryFlag() {
        return historyFlag;
    }

    /**
     * isAuthFace and isIndep are strings, not booleans, so the "is" prefix is only a name, and an
     * unset value returns null rather than false.
     */
    public String getIsAuthFace() {
        return isAuthFace;
    }

    public String getIsIndep() {
        return isIndep;
    }

    public String getOpenId() {
        return openId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public void setAac067(String aac067) {
        this.aac067 = aac067;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setHistoryFlag(String historyFlag) {
        this.historyFlag = historyFlag;
    }

    public void setIsAuthFace(String isAuthFace) {
        this.isAuthFace = isAuthFace;
    }

    public void setIsIndep(String isIndep) {
        this.isIndep = isIndep;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }
}
