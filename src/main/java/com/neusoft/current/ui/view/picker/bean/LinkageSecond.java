package com.neusoft.current.ui.view.picker.bean;

import java.util.List;

/**
 * 二级联动单位接口。
 * 取得下级的可用范围，泛型为单位对应的下级单位类
 *
 * @param <Trd> 三级单位类
 */
public interface LinkageSecond<Trd> extends LinkageItem {

    /**
     * 获得下一级可用单位列表
     *
     * @return 下一级可用单位列表
     */
    List<Trd> getThirds();

    /**
     * 获得联动项目ID
     *
     * @return ID
     */
    @Override
    Object getId();

}
