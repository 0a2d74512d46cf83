/*
 * Package-private base for the linkage levels: a wheel item that also has an ID.
 */
package com.neusoft.current.ui.view.picker.bean;

interface LinkageItem extends WheelItem {

    Object getId();

}
