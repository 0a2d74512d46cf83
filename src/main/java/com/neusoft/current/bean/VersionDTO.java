/*
 * Holds version details sent by a server: a text version, an int versionNumber, a download address
 * and an enforcement value kept as text. Nothing here compares versions or reads the address.
 */
package com.neusoft.current.bean;

//服务器返回版本信息的bean
public class VersionDTO {
    private String version;
    /**
     * An int, so it reads 0 when the value is missing. A numeric comparison with it is only
     * meaningful when it was actually set.
     */
    private int versionNumber;
    private String downloadUrl;
    /**
     * A string rather than a boolean, and nothing here interprets it, so callers must compare its
     * text themselves.
     */
    private String enforcement;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEnforcement() {
        return enforcement;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEnforcement(String enforcement) {
        this.enforcement = enforcement;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public String toString() {
        return "VersionDTO{" +
                "version='" + version + '\'' +
                ", versionNumber=" + versionNumber +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", enforcement='" + enforcement + '\'' +
                '}';
    }
}
