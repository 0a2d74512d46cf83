/*
 * View contract that shows the unread count and latest version info, exposes its Activity and
 * hides loading through the numbered hideLoading2.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;

public interface MessageUpAppView extends IView {
    //显示未读消息数量
    void showMessage2(MessageBean result);
    //显示最新版本信息
    void showUpApp(UpAppBean result);
    //获取当前view（activity）
    Activity getActivity();
    //隐藏加载
    void hideLoading2();
}
