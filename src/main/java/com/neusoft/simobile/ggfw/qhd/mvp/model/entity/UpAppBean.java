/*
 * Describes an app update. It holds a name, a message, a download link, a version name and a
 * platform as strings, a version number as an int, a forced-update flag, and a list of
 * WhatsNewBean entries that each carry a title and an update-type string. Accessors store and
 * return values as given, without checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.util.List;

public class UpAppBean {

    private String applicationName;
    private String importantMsg;
    /**
     * A primitive boolean, so it is false until setForcedUpdate(true) runs; its getter is
     * isForcedUpdate, following the JavaBeans form for booleans.
     */
    private boolean forcedUpdate;
    /**
     * A primitive int that defaults to 0, so an unset bean reports 0, which is below any positive
     * version code.
     */
    private int versionCode;
    private String downloadUrl;
    private String versionName;
    private String platform;
    /**
     * Null until setWhatsNew runs; the list is kept by reference, not copied.
     */
    private List<WhatsNewBean> whatsNew;

    public String getApplicationName() {
        return applicationName;
    }

    public String getImportantMsg() {
        return importantMsg;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPlatform() {
        return platform;
    }

    public List<WhatsNewBean> getWhatsNew() {
        return whatsNew;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setImportantMsg(String importantMsg) {
        this.importantMsg = importantMsg;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setWhatsNew(List<WhatsNewBean> whatsNew) {
        this.whatsNew = whatsNew;
    }

    public static class WhatsNewBean {

        private String title;
        private String upDateType;

        public String getTitle() {
            return title;
        }

        public String getUpDateType() {
            return upDateType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpDateType(String upDateType) {
            this.upDateType = upDateType;
        }
    }
}
