/*
 * Holds a uid, a delta string, two photo strings and a list of action photo strings, with getters,
 * setters and a toString that prints all five. Nothing converts or checks the stored values.
 */
package com.neusoft.current.bean;

import java.util.List;

//活体识别
public class RecognitionDTO {

    private String uid;//：识别服务平台用户唯一表示
    private String delta;//：当前环境最优delta值
    private String bestPhoto; //：当前环境最优base64图片
    private String envPhoto;//：当前环境最优base64图片
    /**
     * Has package-private access, unlike the other fields, so classes in this package can change
     * it without going through the setter.
     */
    List<String> actionPhotos;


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

    /**
     * Stores the given list reference itself, so later changes to that list appear through
     * getActionPhotos.
     */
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

    /**
     * Prints every photo string in full, so the output grows with the size of the images.
     */
    @Override
    public String toString() {
        return "RecognitionDTO{" +
                "uid='" + uid + '\'' +
                ", delta='" + delta + '\'' +
                ", bestPhoto='" + bestPhoto + '\'' +
                ", envPhoto='" + envPhoto + '\'' +
                ", actionPhotos=" + actionPhotos +
                '}';
    }
}
