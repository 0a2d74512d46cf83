/*
 * Bundles the parameters for a face-verification call against a signNo: channelNo, signNo, busiSeq
 * and uuid, all strings held behind unchecked getters and setters.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

/**
 * 三码记帐人脸验证参数
 */
public class EsscSbkAuthParms {

    /** 渠道 ID */
    private String channelNo;

    /**
     * 三码合一（社保卡记账、卡签发返回）(String(25))	非必须
     * 标识签发人
     */
    private String signNo;

    /**
     * 批次流水号
     */
    private String busiSeq;

    /**
     * Defaults to null, and setUuid stores whatever string is passed, including an empty one.
     */
    private String uuid;

    public String getBusiSeq() {
        return busiSeq;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getSignNo() {
        return signNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
