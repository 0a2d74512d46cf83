package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

//Activity
public interface ActivityOnlyView extends IView {
    //获取当前的activity
    Activity getActivity();


}
