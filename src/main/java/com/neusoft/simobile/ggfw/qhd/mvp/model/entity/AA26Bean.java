/*
 * Mutable record of five strings, label, value, levelno, orderno and parentcode, with plain
 * getters and setters and no validation.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class AA26Bean {

    private String label;
    /**
     * levelno and orderno are strings, so sorting them as text puts "10" before "9"; numeric
     * ordering needs parsing first. Both stay null until set.
     */
    private String levelno;
    private String orderno;
    private String parentcode;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getLevelno() {
        return levelno;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getParentcode() {
        return parentcode;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevelno(String levelno) {
        this.levelno = levelno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
