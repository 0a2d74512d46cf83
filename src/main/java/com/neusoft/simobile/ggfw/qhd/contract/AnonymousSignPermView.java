/*
 * View contract for an anonymous sign-in screen that also requests runtime permissions, exposing
 * its Activity and an RxPermissions instance so a presenter can drive the request.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface AnonymousSignPermView extends IView {
    //显示匿名登录结果：com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean
    void showAnonymousSign(AnonymousSignBean result);
    //获取所在页面的activity
    Activity getActivity();
    //获取RxPermissions
    RxPermissions getRxPermissions();
    //权限申请
    void requestPermissions();

}
