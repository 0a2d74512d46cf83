package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * One account change message: its type (the list shows "ybxf" items), title, time in epoch
 * milliseconds and detail lines text1 to text5.
 */
public class AccountBean {

    private String type;
    private String title;
    private Long time;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Long getTime() {
        return time;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }
}
