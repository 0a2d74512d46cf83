/*
 * Holds one record of eleven text fields, each reached only through a matching getter and setter
 * pair, with no validation, conversion or derived value. Nothing is set at construction, so every
 * field reads null until its setter runs, and a null or empty string passed to a setter is stored
 * as given. GsMedicalInstitutionParamBean groups these records in its resultArray list.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

public class GsMedicalInstitutionBean {
    private String AAE005;
    private String AAE006;
    private String AAE053;
    private String AKA101;
    private String AKB020;
    private String AKB021;
    private String AKB022;
    private String BAZ001;
    private String BAZ002;
    private String BKB010;
    private String RN;

    /**
     * Getters return the stored reference directly; since String is immutable, a caller cannot
     * change the bean through the returned value.
     */
    public String getAAE005() {
        return AAE005;
    }

    public String getAAE006() {
        return AAE006;
    }

    public String getAAE053() {
        return AAE053;
    }

    public String getAKA101() {
        return AKA101;
    }

    public String getAKB020() {
        return AKB020;
    }

    public String getAKB021() {
        return AKB021;
    }

    public String getAKB022() {
        return AKB022;
    }

    public String getBAZ001() {
        return BAZ001;
    }

    public String getBAZ002() {
        return BAZ002;
    }

    public String getBKB010() {
        return BKB010;
    }

    public String getRN() {
        return RN;
    }

    public void setAAE005(String AAE005) {
        this.AAE005 = AAE005;
    }

    public void setAAE006(String AAE006) {
        this.AAE006 = AAE006;
    }

    public void setAAE053(String AAE053) {
        this.AAE053 = AAE053;
    }

    public void setAKA101(String AKA101) {
        this.AKA101 = AKA101;
    }

    public void setAKB020(String AKB020) {
        this.AKB020 = AKB020;
    }

    public void setAKB021(String AKB021) {
        this.AKB021 = AKB021;
    }

    public void setAKB022(String AKB022) {
        this.AKB022 = AKB022;
    }

    public void setBAZ001(String BAZ001) {
        this.BAZ001 = BAZ001;
    }

    public void setBAZ002(String BAZ002) {
        this.BAZ002 = BAZ002;
    }

    public void setBKB010(String BKB010) {
        this.BKB010 = BKB010;
    }

    /**
     * RN is typed String like the rest, so a caller that needs it as a number must parse it and
     * handle null or non-numeric text itself.
     */
    public void setRN(String RN) {
        this.RN = RN;
    }
}
