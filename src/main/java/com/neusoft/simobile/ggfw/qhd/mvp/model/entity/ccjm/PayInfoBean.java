/*
 * Mostly Strings plus three Object fields, all set and read through plain accessors with no
 * validation. The Object fields accept any value, so whatever type a deserializer or caller stores
 * is returned unchanged and must be checked with instanceof before a cast. Strings such as
 * totalAmount, dateStart and dateEnd stay raw text, and no check ties dateStart to dateEnd.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

/**
 * 请求缴费数据
 */
public class PayInfoBean {

    private String name;
    private String personMsg;
    /**
     * bindNo and unitNo are independent strings with no link enforced between them.
     */
    private String bindNo;
    private String batchNo;
    private String totalAmount;
    private String institutionName;
    private String unitName;
    /**
     * Typed as Object, so both a number and a string with the same digits are accepted, and the
     * two are not equal under equals, for example Integer 1 versus "1".
     */
    private Object tradeLevel;
    private String tradeState;
    private String institution;
    /**
     * Date text in any format. Comparing dateStart and dateEnd as strings orders them correctly
     * only when both share one fixed-width pattern such as yyyyMMdd.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * choice is free text; no allowed values are enforced here.
     */
    private String choice;
    /**
     * idcard is kept exactly as given, with no length or checksum check.
     */
    private String idcard;
    private String unitNo;
    /**
     * Another Object field; casting it straight to String throws ClassCastException if a numeric
     * value was stored.
     */
    private Object aac001;
    private String bizNo;
    private Object aae140;

    public String getName() {
        return name;
    }

    public String getPersonMsg() {
        return personMsg;
    }

    public String getBindNo() {
        return bindNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getUnitName() {
        return unitName;
    }

    public Object getTradeLevel() {
        return tradeLevel;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getInstitution() {
        return institution;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getChoice() {
        return choice;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public Object getAac001() {
        return aac001;
    }

    public String getBizNo() {
        return bizNo;
    }

    public Object getAae140() {
        return aae140;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonMsg(String personMsg) {
        this.personMsg = personMsg;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setTradeLevel(Object tradeLevel) {
        this.tradeLevel = tradeLevel;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setAac001(Object aac001) {
        this.aac001 = aac001;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setAae140(Object aae140) {
        this.aae140 = aae140;
    }
}
