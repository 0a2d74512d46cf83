/*
 * View contract for the login screen: shows a login result, an anonymous sign-in result with its
 * code, the current step of the login branch and a code, and exposes its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;

public interface LoginView extends IView {
    //显示登录结果：com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean
    void showLogin(LoginBean result);
    //显示匿名登录结果：com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean
    void showAnonymousSignResult(AnonymousSignBean result, int code);
    //显示所在登录分支的步骤
    void showStep(int step);
    //显示code
    void showCode(int code);
    //获取所在登录页面的activity
    Activity getActivity();
}
