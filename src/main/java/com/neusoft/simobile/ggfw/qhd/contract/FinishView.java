/*
 * View contract for closing the current page and reaching its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface FinishView extends IView {
    //手动关闭当前页面
    void finishPage();
    //获取当前的activity
    Activity getActivity();
}
