/*
 * Holds the sixteen String fields of one trade detail, set and read through plain accessors with
 * no checks. Unlike BillBean it is not Serializable, so it cannot go through Java object
 * serialization as is. Amounts and times such as totalAmount, timeStart and timeExpire stay raw
 * text. Nothing here compares timeExpire with timeStart or the current time, so expiry has to be
 * judged by the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

public class DetailBean {

    private String attach;
    private String tradeUserRealName;
    /**
     * The sign string is only stored; nothing here computes it or checks it against the other
     * fields.
     */
    private String sign;
    private String subject;
    private String tradeUserIdcard;
    /**
     * Same field name as in PayInfoBean, kept as plain text.
     */
    private String batchNo;
    /**
     * Stored as given. This class generates no nonce and keeps no record of earlier values, so
     * repeats are not detected here.
     */
    private String nonceStr;
    private String description;
    /**
     * A text amount, like BillBean.totalAmountPaid; parse it before summing, since "5" + "5"
     * concatenates to "55".
     */
    private String totalAmount;
    /**
     * institutionName and institution are separate fields; setting one leaves the other unchanged.
     */
    private String institutionName;
    private String productType;
    private String tradeState;
    private String institution;
    private String timeStart;
    private String bizNo;
    private String timeExpire;

    public String getAttach() {
        return attach;
    }

    public String getTradeUserRealName() {
        return tradeUserRealName;
    }

    public String getSign() {
        return sign;
    }

    public String getSubject() {
        return subject;
    }

    public String getTradeUserIdcard() {
        return tradeUserIdcard;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getDescription() {
        return description;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getProductType() {
        return productType;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getInstitution() {
        return institution;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setTradeUserRealName(String tradeUserRealName) {
        this.tradeUserRealName = tradeUserRealName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTradeUserIdcard(String tradeUserIdcard) {
        this.tradeUserIdcard = tradeUserIdcard;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }
}
