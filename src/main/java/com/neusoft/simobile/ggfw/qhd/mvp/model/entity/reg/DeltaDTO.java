/*
 * Holds one record of four text values and one list of text values, with a getter and setter for
 * each and no logic of its own. It implements Serializable, so it can go through Java
 * serialization only while the list it holds is itself serializable.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg;

import java.io.Serializable;
import java.util.List;

public class DeltaDTO implements Serializable {
    private String delta;
    private String envPhoto;
    private String bestPhoto;
    /**
     * The setter keeps the caller's list itself, not a copy, so later edits to that list show
     * through getActionPhotos.
     */
    private List<String> actionPhotos;
    private String uid;

    public List<String> getActionPhotos() {
        return actionPhotos;
    }

    public String getBestPhoto() {
        return bestPhoto;
    }

    public String getDelta() {
        return delta;
    }

    public String getEnvPhoto() {
        return envPhoto;
    }

    public String getUid() {
        return uid;
    }

    public void setActionPhotos(List<String> actionPhotos) {
        this.actionPhotos = actionPhotos;
    }

    public void setBestPhoto(String bestPhoto) {
        this.bestPhoto = bestPhoto;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public void setEnvPhoto(String envPhoto) {
        this.envPhoto = envPhoto;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
