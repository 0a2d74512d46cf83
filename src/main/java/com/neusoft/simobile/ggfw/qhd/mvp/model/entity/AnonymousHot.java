/*
 * Mutable holder for eight string fields, topid, funcId, groupname, category, title, anonymous,
 * icon and url, each with a getter and setter and no checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class AnonymousHot {

    private String topid;
    private String funcId;
    private String groupname;
    private String category;
    private String title;
    /**
     * anonymous is a string, not a boolean, so any yes-or-no meaning lives in its text; it is null
     * until set.
     */
    private String anonymous;
    private String icon;
    /**
     * Stored as given, with no parsing or format check, so null or malformed text passes straight
     * through to whoever reads it.
     */
    private String url;

    public String getTopid() {
        return topid;
    }

    public String getFuncId() {
        return funcId;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Overwrites any earlier value; the bean keeps no history.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
