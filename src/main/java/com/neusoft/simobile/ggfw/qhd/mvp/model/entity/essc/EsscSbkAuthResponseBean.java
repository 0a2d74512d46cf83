/*
 * Carries the outcome of a face verification: whether it passed, its expireTime and validTime
 * values, and the idcard, scene and uuid it refers to.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

public class EsscSbkAuthResponseBean {

    /**
     * 过期时间
     */
    private int    expireTime;
    private String idcard;
    /**
     * 应用场景
     */
    private String scene;
    private String uuid;
    /** 验证是否通过 */
    private boolean valid;
    /** 验证耗时 */
    private String  validTime;

    /**
     * Primitive int, so an instance whose setter was never called returns 0 rather than null, and
     * callers cannot tell an unset value from a real zero.
     */
    public int getExpireTime() {
        return expireTime;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getScene() {
        return scene;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValidTime() {
        return validTime;
    }

    /**
     * Reports false until setValid(true) is called, because a boolean field starts as false.
     */
    public boolean isValid() {
        return valid;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
