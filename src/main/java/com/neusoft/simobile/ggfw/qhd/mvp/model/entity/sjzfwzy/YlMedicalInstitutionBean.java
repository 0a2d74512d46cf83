/*
 * Holds one record of fifteen text fields, each exposed through a getter and setter that read or
 * write that field directly. There is no constructor logic, validation or derived value, so unset
 * fields read null and any value passed in, null or empty, is stored as given.
 * YlMedicalInstitutionParamBean groups these records in its resultArray.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

public class YlMedicalInstitutionBean {
    /**
     * AAE113 and AAE136 also appear together, with the same names, in YlServiceBean.
     */
    private String AAE113;
    private String AAE136;
    /**
     * AKA001 to AKA004 carry the same names as the four fields of YlDrugStoreBean, but the classes
     * are unrelated types, so neither can stand in for the other and values move only by copying
     * each field.
     */
    private String AKA001;
    private String AKA002;
    private String AKA003;
    private String AKA004;
    private String AKA005;
    private String AKA006;
    private String AKA007;
    private String AKA008;
    private String AKA009;
    private String AKA010;
    private String AKA011;
    private String AKA012;
    /**
     * RN is stored as text; a caller needing it as a number must parse it and handle null itself.
     */
    private String RN;

    public String getAAE113() {
        return AAE113;
    }

    public String getAAE136() {
        return AAE136;
    }

    public String getAKA001() {
        return AKA001;
    }

    public String getAKA002() {
        return AKA002;
    }

    public String getAKA003() {
        return AKA003;
    }

    public String getAKA004() {
        return AKA004;
    }

    public String getAKA005() {
        return AKA005;
    }

    public String getAKA006() {
        return AKA006;
    }

    public String getAKA007() {
        return AKA007;
    }

    public String getAKA008() {
        return AKA008;
    }

    public String getAKA009() {
        return AKA009;
    }

    public String getAKA010() {
        return AKA010;
    }

    public String getAKA011() {
        return AKA011;
    }

    public String getAKA012() {
        return AKA012;
    }

    public String getRN() {
        return RN;
    }

    public void setAAE113(String AAE113) {
        this.AAE113 = AAE113;
    }

    public void setAAE136(String AAE136) {
        this.AAE136 = AAE136;
    }

    public void setAKA001(String AKA001) {
        this.AKA001 = AKA001;
    }

    public void setAKA002(String AKA002) {
        this.AKA002 = AKA002;
    }

    public void setAKA003(String AKA003) {
        this.AKA003 = AKA003;
    }

    public void setAKA004(String AKA004) {
        this.AKA004 = AKA004;
    }

    public void setAKA005(String AKA005) {
        this.AKA005 = AKA005;
    }

    public void setAKA006(String AKA006) {
        this.AKA006 = AKA006;
    }

    public void setAKA007(String AKA007) {
        this.AKA007 = AKA007;
    }

    public void setAKA008(String AKA008) {
        this.AKA008 = AKA008;
    }

    public void setAKA009(String AKA009) {
        this.AKA009 = AKA009;
    }

    public void setAKA010(String AKA010) {
        this.AKA010 = AKA010;
    }

    public void setAKA011(String AKA011) {
        this.AKA011 = AKA011;
    }

    public void setAKA012(String AKA012) {
        this.AKA012 = AKA012;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
