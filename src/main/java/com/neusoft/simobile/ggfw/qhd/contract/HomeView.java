/*
 * View contract the home presenter drives: it shows service and subscription lists or an empty
 * state, the unread message count and user info, hides loading, and exposes its Activity for the
 * presenter's use.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;

import java.util.List;

public interface HomeView extends IView {
    //服务列表
    void showHomeViews(List<HomeViewBean> homeViewBeans);
    //订阅列表
    void showHomeItems(List<HomeViewBean> homeViewBeans);
    //无需要显示列表
    void showEmpty();
    //获取当前view（activity）
    Activity getActivity();
    //显示获取到的消息数量
    void showMessage9(MessageBean messageBean);
    //显示用户信息
    void showUserInfo(UserInfoBean userInfoBean);
    //隐藏加载
    void hideLoading6();
}
