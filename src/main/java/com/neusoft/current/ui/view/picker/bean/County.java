/*
 * Lowest picker level: an Area that also records its parent city's id in cityId.
 */
package com.neusoft.current.ui.view.picker.bean;

/**
 * 县级实体类，区、县或县级市
 */
public class County extends Area implements LinkageThird {

    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
