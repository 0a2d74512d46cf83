/*
 * Holds two strings, parms1 and text, each stored and returned unchanged by its setter and getter,
 * and null until set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class InputValueBean {

    private String parms1;
    private String text;

    public String getParms1() {
        return parms1;
    }

    public String getText() {
        return text;
    }

    public void setParms1(String parms1) {
        this.parms1 = parms1;
    }

    public void setText(String text) {
        this.text = text;
    }
}
