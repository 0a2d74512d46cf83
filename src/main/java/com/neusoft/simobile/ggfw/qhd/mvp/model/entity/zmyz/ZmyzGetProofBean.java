/*
 * Carries the query fields for fetching a proof as five plain strings with getters and setters. No
 * value is checked or converted here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz;

public class ZmyzGetProofBean {


    /**
     * ywcode : 业务类型
     * aac001 : AAC001
     * idcard : 身份证号
     * time : 时间
     */

    private String ywcode;
    private String aac001;
    private String idcard;
    private String time;
    /**
     * The Javadoc above covers four of the five fields; id is set and read the same way.
     */
    private String id;

    public String getAac001() {
        return aac001;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getTime() {
        return time;
    }

    public String getYwcode() {
        return ywcode;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYwcode(String ywcode) {
        this.ywcode = ywcode;
    }
}
