/*
 * Abstract place with an id and a name; getId and getName answer the LinkageItem interface with
 * these same two fields, so the picker uses areaId as the id and areaName as the label.
 */
package com.neusoft.current.ui.view.picker.bean;

/**
 * 地区基类：省、市、县共有的编码和名称
 */
public abstract class Area extends JavaBean implements LinkageItem {

    private String areaId;
    private String areaName;

    public Area() {
    }

    /**
     * areaName stays null with this constructor until setAreaName is called.
     */
    public Area(String areaId) {
        this.areaId = areaId;
    }

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public Object getId() {
        return areaId;
    }

    @Override
    public String getName() {
        return areaName;
    }
}
