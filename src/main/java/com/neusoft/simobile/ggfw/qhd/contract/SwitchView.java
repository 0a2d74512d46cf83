/*
 * Panel contract with visibility and enabled toggles but no dismiss call, plus access to the
 * Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SwitchView extends IView {

    //显示是否显示切换面板，为true则显示，为false则隐藏
    void setPanelVisible(boolean para);
    //显示是否启用切换面板，为true则启用，为false则禁用
    void setPanelEnabled(boolean para);
    //获取所在页面的activity
    Activity getActivity();
}
