package com.neusoft.current.ui.view.picker.bean;

/**
 * 三级联动单位接口。
 */
public interface LinkageThird extends LinkageItem {

    /**
     * 获得联动项目ID
     *
     * @return ID
     */
    @Override
    Object getId();

}
