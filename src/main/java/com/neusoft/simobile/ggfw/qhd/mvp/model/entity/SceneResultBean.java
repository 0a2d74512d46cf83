/*
 * Carries two strings, busiSeq and sceneType, through plain accessors; both stay null until their
 * setters run, and no value is checked.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class SceneResultBean {

    private String busiSeq;
    private String sceneType;

    public String getBusiSeq() {
        return busiSeq;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }
}
