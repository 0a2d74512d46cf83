/*
 * Holds a city's province ID and its county list. The same list is also exposed as the third
 * linkage level, so a cascading picker can go from a city to its counties.
 */
package com.neusoft.current.ui.view.picker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市实体类，市或县级市
 */
public class City extends Area implements LinkageSecond<County> {

    private String provinceId;
    /**
     * Starts as an empty list, so getCounties and getThirds return a non-null list until
     * setCounties replaces it.
     */
    private List<County> counties = new ArrayList<>();

    public City() {
    }

    public City(String codeName) {
        super(codeName);
    }

    public City(String codeName, String name) {
        super(codeName, name);
    }

    public List<County> getCounties() {
        return counties;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * 获得县或县级市列表，接口适配
     *
     * @return 县或县级市列表
     */
    @Override
    public List<County> getThirds() {
        // Returns the same list object as getCounties, so changes made through either are seen by
        // both.
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

}
