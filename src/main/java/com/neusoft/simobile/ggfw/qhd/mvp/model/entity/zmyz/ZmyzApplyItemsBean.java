/*
 * Holds one apply item as ten plain string fields behind getter and setter pairs. Nothing is
 * validated or derived, so each field stays null until its setter or a deserializer fills it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz;

public class ZmyzApplyItemsBean {

    /**
     * Like every field here, it is read and written only through its own getter and setter, with
     * no cross-field checks.
     */
    private String id;
    private String text;
    private String uri;
    private String address;
    private String bussFlag;
    private String ieExist;
    private String applyId;
    /**
     * The setter keeps whatever string it is given, including null or empty, and the getter hands
     * back exactly that string.
     */
    private String si5;  //si5加密申请的状态
    private String ieSi5;  //ie任务ID
    /**
     * Kept as a string like the other fields, so any type id is passed through unparsed.
     */
    private String paperTypeId;

    public String getAddress() {
        return address;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getBussFlag() {
        return bussFlag;
    }

    public String getId() {
        return id;
    }

    public String getIeExist() {
        return ieExist;
    }

    public String getIeSi5() {
        return ieSi5;
    }

    public String getPaperTypeId() {
        return paperTypeId;
    }

    public String getSi5() {
        return si5;
    }

    public String getText() {
        return text;
    }

    public String getUri() {
        return uri;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setBussFlag(String bussFlag) {
        this.bussFlag = bussFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIeExist(String ieExist) {
        this.ieExist = ieExist;
    }

    public void setIeSi5(String ieSi5) {
        this.ieSi5 = ieSi5;
    }

    public void setPaperTypeId(String paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setSi5(String si5) {
        this.si5 = si5;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
