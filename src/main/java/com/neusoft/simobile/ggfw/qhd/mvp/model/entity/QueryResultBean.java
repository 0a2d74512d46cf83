/*
 * Holds one result as eleven string fields with plain getters and setters; each value is stored
 * and returned as given and is null until set. Its fields are the eight string fields of
 * HomeViewBean.ItemsBean plus category, groupname and topid. Unlike that class, it does not
 * implement Serializable. Its topid is a String, whereas HomeCardsBean.ItemsBean keeps topid as an
 * Object.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class QueryResultBean {

    /**
     * anonymous is a String, not a boolean, so any check on it compares text.
     */
    private String anonymous;
    private String category;
    private String code;
    private String groupname;
    private String itemicon;
    private String itemid;
    private String itemname;
    private String msg;
    private String topid;
    private String turnUrl;
    private String url;

    public String getAnonymous() {
        return anonymous;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getItemicon() {
        return itemicon;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemname() {
        return itemname;
    }

    public String getMsg() {
        return msg;
    }

    public String getTopid() {
        return topid;
    }

    /**
     * turnUrl and url are independent; neither getter falls back to the other when its own field
     * is null.
     */
    public String getTurnUrl() {
        return turnUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setItemicon(String itemicon) {
        this.itemicon = itemicon;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public void setTurnUrl(String turnUrl) {
        this.turnUrl = turnUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
