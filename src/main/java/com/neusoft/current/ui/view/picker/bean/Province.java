/*
 * Top picker level: getSeconds returns the same list object as getCities, so a change made through
 * either is seen by both.
 */
package com.neusoft.current.ui.view.picker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份实体类
 */
public class Province extends Area implements LinkageFirst<City> {

    /**
     * Starts empty rather than null; only setCities(null) makes it null.
     */
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public List<City> getSeconds() {
        return cities;
    }
}
