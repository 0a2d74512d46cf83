/*
 * Holds twenty-nine text values in a mutable bean that does nothing but store and return them.
 * Each private String field has one public getter and one setter named after it in getX/setX
 * style. Bean introspection therefore sees one readable, writable property per field. The class
 * declares no constructor, so a new instance starts with every field null until its setter runs.
 * Nothing validates, trims or converts what is stored. There are no equals, hashCode or toString
 * overrides, so two instances compare by identity and print as the class name with a hash.
 */
package com.neusoft.simobile.ggfw.data.shbx.gsbx;

public class Gs_dymx {
    /**
     * Every field is a String and starts as null. Null, empty and padded text all pass through the
     * setters unchanged, so callers must check for null before calling methods on a returned
     * value.
     */
    private String aac001;
    private String alc020;
    private String alc116;
    private String alc115;
    private String alc122;
    private String alc128;
    private String alc129;
    private String alc111;
    private String ala040;
    private String alb118;
    private String alb123;
    private String alc074;
    private String alca33;
    private String alba34;
    private String bae419;
    private String alca36;
    private String aae145;
    private String akc379;

    /**
     * A blank line splits the eighteen fields above from the eleven below. The accessors follow
     * neither group's order, so find them by name rather than by position.
     */
    private String aae140;
    private String aae002;
    private String aic321;
    private String aic142;
    private String cic433;
    private String cic443;
    private String aae117;
    private String cic497;
    private String cic499;
    private String baz001;
    private String aib019;

    /**
     * The name baz001 is also a String field in Gs_jdxx, as are aac001, alc020, ala040 and aae140.
     * Same-named fields in the two classes are separate storage, and neither class refers to the
     * other.
     */
    public String getBaz001() {
        return baz001;
    }

    /**
     * Setters overwrite without checks, so the last call wins and earlier values are lost. Nothing
     * is synchronized, so an instance written from several threads needs coordination outside this
     * class.
     */
    public void setBaz001(String baz001) {
        this.baz001 = baz001;
    }

    public String getAae140() {
        return aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    /**
     * To compare two getter results by their text, use equals. The == operator tests reference
     * identity, and two strings with the same text can still be different objects.
     */
    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public String getAae002() {
        return aae002;
    }

    public void setAae002(String aae002) {
        this.aae002 = aae002;
    }

    public String getAae117() {
        return aae117;
    }

    public void setAae117(String aae117) {
        this.aae117 = aae117;
    }

    public String getAic142() {
        return aic142;
    }

    public void setAic142(String aic142) {
        this.aic142 = aic142;
    }

    public String getAlc020() {
        return alc020;
    }

    public void setAlc020(String alc020) {
        this.alc020 = alc020;
    }

    public String getAla040() {
        return ala040;
    }

    public void setAla040(String ala040) {
        this.ala040 = ala040;
    }

    public String getAkc379() {
        return akc379;
    }

    public void setAkc379(String akc379) {
        this.akc379 = akc379;
    }

    public String getAae145() {
        return aae145;
    }

    public void setAae145(String aae145) {
        this.aae145 = aae145;
    }

    public String getBae419() {
        return bae419;
    }

    public void setBae419(String bae419) {
        this.bae419 = bae419;
    }

    public String getAlc111() {
        return alc111;
    }

    public void setAlc111(String alc111) {
        this.alc111 = alc111;
    }

    public String getCic433() {
        return cic433;
    }

    public void setCic433(String cic433) {
        this.cic433 = cic433;
    }

    public String getCic497() {
        return cic497;
    }

    public void setCic497(String cic497) {
        this.cic497 = cic497;
    }

    public String getAlc116() {
        return alc116;
    }

    public void setAlc116(String alc116) {
        this.alc116 = alc116;
    }

    public String getCic443() {
        return cic443;
    }

    public void setCic443(String cic443) {
        this.cic443 = cic443;
    }

    public String getCic499() {
        return cic499;
    }

    public void setCic499(String cic499) {
        this.cic499 = cic499;
    }

    public String getAlb123() {
        return alb123;
    }

    public void setAlb123(String alb123) {
        this.alb123 = alb123;
    }

    public String getAlc129() {
        return alc129;
    }

    public void setAlc129(String alc129) {
        this.alc129 = alc129;
    }

    public String getAlb118() {
        return alb118;
    }

    public void setAlb118(String alb118) {
        this.alb118 = alb118;
    }

    public String getAic321() {
        return aic321;
    }

    public void setAic321(String aic321) {
        this.aic321 = aic321;
    }

    public String getAib019() {
        return aib019;
    }

    public void setAib019(String aib019) {
        this.aib019 = aib019;
    }

    public String getAlc122() {
        return alc122;
    }

    public void setAlc122(String alc122) {
        this.alc122 = alc122;
    }

    public String getAlc128() {
        return alc128;
    }

    public void setAlc128(String alc128) {
        this.alc128 = alc128;
    }

    public String getAlc115() {
        return alc115;
    }

    public void setAlc115(String alc115) {
        this.alc115 = alc115;
    }

    public String getAlca36() {
        return alca36;
    }

    public void setAlca36(String alca36) {
        this.alca36 = alca36;
    }

    public String getAlca33() {
        return alca33;
    }

    public void setAlca33(String alca33) {
        this.alca33 = alca33;
    }

    public String getAlba34() {
        return alba34;
    }

    public void setAlba34(String alba34) {
        this.alba34 = alba34;
    }

    public String getAlc074() {
        return alc074;
    }

    /**
     * Bean property names come from the getter and setter names, not from the fields. Renaming
     * only a field leaves the property as it was, but renaming an accessor changes the property
     * that name-based mapping sees.
     */
    public void setAlc074(String alc074) {
        this.alc074 = alc074;
    }
}
