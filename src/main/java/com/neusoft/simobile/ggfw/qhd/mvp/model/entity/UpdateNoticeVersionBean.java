/*
 * Holds two version codes, one for Android and one for iOS, as strings; comparing them numerically
 * needs parsing, and each is null until set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class UpdateNoticeVersionBean {

    private String androidVerCode;
    private String iOSVerCode;

    public String getAndroidVerCode() {
        return androidVerCode;
    }

    public String getIOSVerCode() {
        return iOSVerCode;
    }

    public void setAndroidVerCode(String androidVerCode) {
        this.androidVerCode = androidVerCode;
    }

    public void setIOSVerCode(String iOSVerCode) {
        this.iOSVerCode = iOSVerCode;
    }
}
