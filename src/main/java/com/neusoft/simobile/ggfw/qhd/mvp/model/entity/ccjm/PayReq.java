/*
 * Ten-field String holder, with bizNo, ociName, ociMobile, payMethod and six terminal fields, all
 * set and read through plain accessors. Nothing is validated or defaulted, so any field left unset
 * is null when a caller reads or serializes the object.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm;

public class PayReq {
    /**
     * bizNo shares its name with the same field in BillBean, DetailBean, PayInfoBean and
     * XiadanBean.
     */
    private String bizNo;
    private String ociName;
    private String ociMobile;
    /**
     * terminalIp is plain text; no IPv4 or IPv6 format check is made.
     */
    private String terminalIp;
    private String terminalType;
    private String terminalCode;
    private String payMethod;
    /**
     * terminalPos, terminalPoxy and terminalPosx are three separate fields with no relation
     * enforced; setting one never changes another.
     */
    private String terminalPos;
    private String terminalPoxy;
    private String terminalPosx;

    public String getBizNo() {
        return bizNo;
    }

    public String getOciName() {
        return ociName;
    }

    public String getOciMobile() {
        return ociMobile;
    }

    public String getTerminalIp() {
        return terminalIp;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getTerminalPos() {
        return terminalPos;
    }

    public String getTerminalPoxy() {
        return terminalPoxy;
    }

    public String getTerminalPosx() {
        return terminalPosx;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setOciName(String ociName) {
        this.ociName = ociName;
    }

    public void setOciMobile(String ociMobile) {
        this.ociMobile = ociMobile;
    }

    public void setTerminalIp(String terminalIp) {
        this.terminalIp = terminalIp;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setTerminalPos(String terminalPos) {
        this.terminalPos = terminalPos;
    }

    public void setTerminalPoxy(String terminalPoxy) {
        this.terminalPoxy = terminalPoxy;
    }

    public void setTerminalPosx(String terminalPosx) {
        this.terminalPosx = terminalPosx;
    }
}
