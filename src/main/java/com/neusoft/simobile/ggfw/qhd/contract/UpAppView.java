package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;

/**
 * Settings and account screen contract: shows the latest version, reports a sent code and a
 * cancelled account, and asks for the final deletion confirmation.
 */
public interface UpAppView extends IView {
    //显示最新版本信息
    void showUpApp(UpAppBean result);
    //获取当前view（activity）
    Activity getActivity();
    //验证码已发送
    default void onCodeSent() {
    }
    //验证通过
    default void onVerifySuccess() {
    }
    //账号已注销，显示提示信息
    default void onAccountCancelled(String message) {
    }
    //关闭提示dialog
    default void dismissUpdate() {
    }
    //隐藏升级信息
    default void hideUpApp() {
    }
}
