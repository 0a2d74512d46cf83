/*
 * View contract letting a presenter quit the app and reach the Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ExitView extends IView {
    //退出应用
    void exitApp();
    //获取所在页面的activity
    Activity getActivity();
}
