/*
 * Collects the fields of a sign result in one object: aab301, aac002, aac003, actionType, busiSeq,
 * the sign fields, qrcodePay, result, token and the user's userID and userName. The class only
 * stores and returns strings and decodes nothing, so qrcodePay and token are held exactly as set.
 * Every field is null until its setter runs.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkResultDTO {
    /**
     * 单位编号
     */
    private String aab301;
    /**
     * 用户编号
     */
    private String aac002;
    /**
     * 在医院渠道平台的唯一标识
     */
    private String aac003;
    /**
     * 步骤标识 返回签发结果
     */
    private String actionType;
    /**
     * 业务流水号
     */
    private String busiSeq;
    /**
     * Typed and handled like signDate in EsscSbkResultBean: a plain string with no date parsing.
     */
    private String signDate;
    /**
     * Also held as a free string, and nothing checks it against signNo or signSeq.
     */
    private String signLevel;
    /**
     * 医院的qr，存储卡公钥加密
     */
    private String qrcodePay;
    /**
     * 请求结果
     */
    private String result;
    /**
     * 三码合一
     */
    private String signNo;
    /**
     * 三证序列号
     */
    private String signSeq;
    /**
     * ID+32
     */
    private String token;
    /**
     * 用户身份证号
     */
    private String userID;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 签发时提供的有效期
     */
    private String validDate;

    public String getAab301() {
        return aab301;
    }

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBusiSeq() {
        return busiSeq;
    }

    /**
     * Returns the stored value in whatever encoded form it was set, because this class performs no
     * decryption.
     */
    public String getQrcodePay() {
        return qrcodePay;
    }

    /**
     * result is a String, not a boolean or enum, so callers compare its text themselves; null
     * means it was never set.
     */
    public String getResult() {
        return result;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public String getSignNo() {
        return signNo;
    }

    public String getSignSeq() {
        return signSeq;
    }

    /**
     * Returned exactly as set, with no length or format check.
     */
    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidDate() {
        return validDate;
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

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setQrcodePay(String qrcodePay) {
        this.qrcodePay = qrcodePay;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public void setSignSeq(String signSeq) {
        this.signSeq = signSeq;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
