/*
 * Holds the pay-order details (start and end times, uniformOrderId and openid), all as strings.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkOrderPayBean {

    //        订单开始时间
    private String startTime;
    /**
     * 订单失效时间
     */
    private String endTime;
    /**
     * 支付订单号
     */
    private String uniformOrderId;

    /**
     * openid
     */
    private String openid;

    /**
     * Both times are plain strings, so no parsing, ordering check or comparison of endTime against
     * startTime happens here.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getOpenid() {
        return openid;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUniformOrderId() {
        return uniformOrderId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Any string, including null, is stored unchanged.
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUniformOrderId(String uniformOrderId) {
        this.uniformOrderId = uniformOrderId;
    }
}
