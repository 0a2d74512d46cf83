package com.neusoft.simobile.ggfw.data.sbk;

/**
 * One photo of a card application: type "1" ID photo, "2" front and "3" back of the identity
 * card; photo is the Base64 JPEG.
 */
public class UpphotoDTO {

    private String idcardno;
    private String type;
    private String photo;

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
