package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;

/**
 * Update screen contract: shows the latest version, hides loading, shows messages and dismisses
 * the update dialog.
 */
public interface UpAppView extends IView {
    //显示最新版本信息
    void showUpApp(UpAppBean result);
    //获取当前view（activity）
    Activity getActivity();
    //隐藏加载
    void hideLoading5();
    //显示提示信息
    void showMessage7(String message);
    //关闭提示dialog
    void dismissUpdate();
}
