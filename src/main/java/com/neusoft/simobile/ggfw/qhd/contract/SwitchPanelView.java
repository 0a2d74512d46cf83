/*
 * Like SwitchFullView without the enable toggle: shows, hides or dismisses the panel and exposes
 * the Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SwitchPanelView extends IView {

    //显示是否显示切换面板，为true则显示，为false则隐藏
    void setPanelVisible(boolean para);
    //隐藏面板
    void dismissPanel();
    //获取所在页面的activity
    Activity getActivity();
}
