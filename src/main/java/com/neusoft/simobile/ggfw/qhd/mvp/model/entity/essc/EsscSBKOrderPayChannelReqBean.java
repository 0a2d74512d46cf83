/*
 * Holds the five string values of an order pay-channel request (busiSeq, channelCode, channelNo,
 * signNo and tradeNo), each read and written through a plain getter and setter pair with no
 * checks, so any field left unset stays null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

/**
 * channelCode and channelNo are separate fields with separate accessors, and setting one leaves
 * the other unchanged.
 */
public class EsscSBKOrderPayChannelReqBean {

    /*
    *  批次流水号
    */
    private String busiSeq;

    /*
    *   渠道码
    * */
    private String channelCode;

    /*
    * 渠道码
    * */
    private String channelNo;

    /*
    *   三码合一
    * */
    private String signNo;

    /*
    *   订单号
    * */
    private String tradeNo;

    public String getBusiSeq() {
        return busiSeq;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getSignNo() {
        return signNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
