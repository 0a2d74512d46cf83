/*
 * Gathers the values of one apply step as plain strings: person fields (userName, idcard, userId),
 * sign fields (signNo, signSeq, signDate, validDate, signLevel, sicardSign), plus aab301, aac067,
 * channelNo and actionType. Each setter stores its argument as given and each getter returns the
 * stored field. Nothing is validated, trimmed or derived, and unset fields read as null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkApplyBean {

    /**三码合一
     *
     */
    private String  signNo;
    /**
     *单位编码
     */
    private String  aab301;
    /**
     * Stored independently of idcard and userId, and no accessor fills one from another.
     */
    private String  userName;
    /**
     *身份证号
     */
    private String  idcard;
    /**
     * Kept apart from idcard because setIdcard and setUserId write different fields, so a caller
     * needing both must set both.
     */
    private String  userId;
    /**
     *医院渠道编码
     */
    private String  channelNo;
    /**
     *三证序列号
     */
    private String  signSeq;
    /**
     *签发日期
     */
    private String  signDate;
    /**
     *失效日期
     */
    private String  validDate;

    //APP-二维码
    private String  signLevel;
    //步骤  1  步骤签发        3  签发
    private String  actionType;

    /**
     * Carried as an opaque string alongside signNo and signSeq, and nothing here links or checks
     * them against each other.
     */
    private String  sicardSign;
    /**
     *险种编号
     */
    private String  aac067;

    public String getAab301() {
        return aab301;
    }

    public String getAac067() {
        return aac067;
    }

    public String getActionType() {
        return actionType;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSicardSign() {
        return sicardSign;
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

    public String getUserId() {
        return userId;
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

    public void setAac067(String aac067) {
        this.aac067 = aac067;
    }

    /**
     * Accepts any string, not only the step values listed on the field, since no range check is
     * made; the caller decides which value is meaningful.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setSicardSign(String sicardSign) {
        this.sicardSign = sicardSign;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
