/*
 * View contract toggling a view's visibility and a button's enabled state, and exposing the
 * Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ToggleView extends IView {

    //设置是否显示，为true则显示，为false则隐藏
    void setVisible(boolean para);
    //设置按钮是否启用，为true则启用，为false则禁用
    void setButtonEnabled(boolean para);
    //获取所在页面的activity
    Activity getActivity();
}
