/*
 * Serializable item for wheel pickers; getName gives the text shown for each row.
 */
package com.neusoft.current.ui.view.picker.bean;

import java.io.Serializable;

/**
 * 滚轮选择器各项的接口，必须实现获得显示的文本
 */
public interface WheelItem extends Serializable {

    String getName();

}
