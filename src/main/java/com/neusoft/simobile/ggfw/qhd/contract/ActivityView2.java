package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

//Activity
public interface ActivityView2 extends IView {


    //获取所在页面的activity
    Activity getActivity();
}
