/*
 * Holds one signing result for a user: aab301, actionType, the sign fields (signDate, signLevel,
 * signNo, signSeq, validDate) and the user's userID and userName. Every getter returns its field
 * as last set and every setter overwrites it without validation. Fields that are never set remain
 * null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkResultBean {
    /**单位编号
     */
    private String aab301;
    /** A--激活
    S--签发*/
    private String actionType;
    /**
     * 签发日期
     */
    private String signDate;
    /**
     * 三级数字签名证书
     */
    private String signLevel;
    /**
     * 三码合一
     第一步签发者有： 个人单位unitNo
     第二步有个人签名二维码
     */
    private String signNo;
    /**
     * 三证序列号
     */
    private String signSeq;

    /**
     * 用户身份证号
     */
    private String userID;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 签发证书的有效期
     */
    private String validDate;

    public String getAab301() {
        return aab301;
    }

    /**
     * Returns the raw code, and the letters listed on the field are not enforced, so any other
     * string can come back.
     */
    public String getActionType() {
        return actionType;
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
     * Accessor names use upper-case ID (getUserID, setUserID), unlike getUserId in
     * EsscSbkApplyBean, so code moving values between the two must call each by its exact name.
     */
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

    public void setActionType(String actionType) {
        this.actionType = actionType;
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
