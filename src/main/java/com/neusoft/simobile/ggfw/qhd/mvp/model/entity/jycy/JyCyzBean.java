/*
 * Carries eleven String values as a flat record, with a getter and setter for each and no other
 * behaviour. Nothing is nested, validated or computed, and every field reads null until its setter
 * is called.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

/**
 * Unlike the paged beans beside it, this class has no content list or page counters, so one
 * instance holds one record.
 */
public class JyCyzBean {
    private String aac003;
    private String aae135;
    private String aae136;
    private String acc021;
    private String acc040;
    private String acc041;
    private String acc042;
    private String acc04c;
    private String acc04g;
    private String acc04p;
    private String ace012;

    /**
     * Each getter returns the stored reference directly and each setter overwrites it without
     * checks, so null or empty text passes through unchanged.
     */
    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public String getAae135() {
        return aae135;
    }

    public void setAae135(String aae135) {
        this.aae135 = aae135;
    }

    public String getAae136() {
        return aae136;
    }

    public void setAae136(String aae136) {
        this.aae136 = aae136;
    }

    public String getAcc021() {
        return acc021;
    }

    public void setAcc021(String acc021) {
        this.acc021 = acc021;
    }

    public String getAcc040() {
        return acc040;
    }

    public void setAcc040(String acc040) {
        this.acc040 = acc040;
    }

    public String getAcc041() {
        return acc041;
    }

    public void setAcc041(String acc041) {
        this.acc041 = acc041;
    }

    public String getAcc042() {
        return acc042;
    }

    public void setAcc042(String acc042) {
        this.acc042 = acc042;
    }

    public String getAcc04c() {
        return acc04c;
    }

    public void setAcc04c(String acc04c) {
        this.acc04c = acc04c;
    }

    public String getAcc04g() {
        return acc04g;
    }

    public void setAcc04g(String acc04g) {
        this.acc04g = acc04g;
    }

    public String getAcc04p() {
        return acc04p;
    }

    public void setAcc04p(String acc04p) {
        this.acc04p = acc04p;
    }

    public String getAce012() {
        return ace012;
    }

    public void setAce012(String ace012) {
        this.ace012 = ace012;
    }
}
