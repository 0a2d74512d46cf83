/*
 * Holds one record of nine text fields behind plain getters and setters, with no constructor
 * logic, checks or computed values. Each field starts as null and keeps whatever reference its
 * setter last received, including null or empty text. YlDrugCatalogParamBean carries a list of
 * these records alongside a count.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

public class YlDrugCatalogBean {

    /**
     * AAE113 also appears under the same name in YlMedicalInstitutionBean and YlServiceBean; the
     * classes share no type, so a value must be copied field by field to move between them.
     */
    private String AAE113;
    private String AKA030;
    private String AKA031;
    private String AKA032;
    private String AKA033;
    private String AKA034;
    private String AKA035;
    private String AKA036;
    private String RN;

    public String getAAE113() {
        return AAE113;
    }

    public String getAKA030() {
        return AKA030;
    }

    public String getAKA031() {
        return AKA031;
    }

    public String getAKA032() {
        return AKA032;
    }

    public String getAKA033() {
        return AKA033;
    }

    public String getAKA034() {
        return AKA034;
    }

    public String getAKA035() {
        return AKA035;
    }

    public String getAKA036() {
        return AKA036;
    }

    public String getRN() {
        return RN;
    }

    public void setAAE113(String AAE113) {
        this.AAE113 = AAE113;
    }

    public void setAKA030(String AKA030) {
        this.AKA030 = AKA030;
    }

    public void setAKA031(String AKA031) {
        this.AKA031 = AKA031;
    }

    public void setAKA032(String AKA032) {
        this.AKA032 = AKA032;
    }

    public void setAKA033(String AKA033) {
        this.AKA033 = AKA033;
    }

    public void setAKA034(String AKA034) {
        this.AKA034 = AKA034;
    }

    public void setAKA035(String AKA035) {
        this.AKA035 = AKA035;
    }

    public void setAKA036(String AKA036) {
        this.AKA036 = AKA036;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
