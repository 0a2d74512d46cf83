/*
 * View contract that receives the anonymous sign-in result and hands its Activity to the
 * presenter; unlike AnonymousSignPermView it has no permission hooks.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

public interface AnonymousSignView extends IView {
    //显示匿名登录结果：com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean
    void showAnonymousSign(AnonymousSignBean result);
    //获取所在页面的activity
    Activity getActivity();
}
