/*
 * Panel contract offering a visibility flag as well as separate showPanel and hidePanel calls,
 * plus the Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ToggleSwitchView extends IView {

    //显示是否显示切换面板，为true则显示，为false则隐藏
    void setPanelVisible(boolean para);
    //显示切换面板
    void showPanel();
    //隐藏面板
    void hidePanel();
    //获取所在页面的activity
    Activity getActivity();
}
