package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

//改变通知
public interface NotifyView extends IView {
    //通知数据改变
    void notifyChanged();

    //获取当前的activity
    Activity getActivity();


}
