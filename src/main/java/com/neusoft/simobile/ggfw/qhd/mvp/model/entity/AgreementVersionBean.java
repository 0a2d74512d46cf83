/*
 * Holds the app string, privacy-policy and user-agreement strings, and an integer version code;
 * Gson's SerializedName maps the JSON key version-code onto versioncode.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class AgreementVersionBean {
    private String app;
    private String privacypolicy;
    private String useragreement;

    /**
     * Needed because a hyphen cannot appear in a Java identifier; without it Gson would look for a
     * key spelled versioncode. A missing key leaves the int at 0.
     */
    @SerializedName("version-code")
    private int versioncode;

    public String getApp() {
        return app;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public String getUseragreement() {
        return useragreement;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setUseragreement(String useragreement) {
        this.useragreement = useragreement;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

}
