/*
 * Holds one record of fourteen text fields, each behind a getter and setter that read or write
 * only that field, with no constructor logic, checks or computed values. Fields read null until
 * set, and a setter stores null or empty text unchanged. YlServiceParamBean carries a list of
 * these records with a count.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

public class YlServiceBean {

    /**
     * AAE113 and AAE136 share names with the first two fields of YlMedicalInstitutionBean, but no
     * shared type links them, so code handling both classes must read each one separately.
     */
    private String AAE113;
    private String AAE136;
    /**
     * AKA040 to AKA050 form an unbroken run of eleven fields; adding one means adding its field,
     * getter and setter together, since the accessors here are written out by hand.
     */
    private String AKA040;
    private String AKA041;
    private String AKA042;
    private String AKA043;
    private String AKA044;
    private String AKA045;
    private String AKA046;
    private String AKA047;
    private String AKA048;
    private String AKA049;
    private String AKA050;
    private String RN;

    public String getAAE113() {
        return AAE113;
    }

    public String getAAE136() {
        return AAE136;
    }

    public String getAKA040() {
        return AKA040;
    }

    public String getAKA041() {
        return AKA041;
    }

    public String getAKA042() {
        return AKA042;
    }

    public String getAKA043() {
        return AKA043;
    }

    public String getAKA044() {
        return AKA044;
    }

    public String getAKA045() {
        return AKA045;
    }

    public String getAKA046() {
        return AKA046;
    }

    public String getAKA047() {
        return AKA047;
    }

    public String getAKA048() {
        return AKA048;
    }

    public String getAKA049() {
        return AKA049;
    }

    public String getAKA050() {
        return AKA050;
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

    public void setAKA040(String AKA040) {
        this.AKA040 = AKA040;
    }

    public void setAKA041(String AKA041) {
        this.AKA041 = AKA041;
    }

    public void setAKA042(String AKA042) {
        this.AKA042 = AKA042;
    }

    public void setAKA043(String AKA043) {
        this.AKA043 = AKA043;
    }

    public void setAKA044(String AKA044) {
        this.AKA044 = AKA044;
    }

    public void setAKA045(String AKA045) {
        this.AKA045 = AKA045;
    }

    public void setAKA046(String AKA046) {
        this.AKA046 = AKA046;
    }

    public void setAKA047(String AKA047) {
        this.AKA047 = AKA047;
    }

    public void setAKA048(String AKA048) {
        this.AKA048 = AKA048;
    }

    public void setAKA049(String AKA049) {
        this.AKA049 = AKA049;
    }

    public void setAKA050(String AKA050) {
        this.AKA050 = AKA050;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
