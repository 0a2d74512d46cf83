package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

/**
 * One uploaded image of a card application: type is the slot key, photo the Base64 JPEG.
 */
public class SbkUpimgListBean {

    private String type;
    private String photo;

    public void setType(String type) {
        this.type = type;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
