/*
 * Model contract feeding the home screen with service lists, subscribed items, the unread count
 * and user info, each as an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;

import java.util.List;

/**
 * Unlike the two list calls, getHomeItems emits item beans rather than HomeViewBean groups.
 */
public interface HomeModel extends IModel {
    //获取服务列表
    io.reactivex.Observable<List<HomeViewBean>> getHomeViews(String version, String filter);
    //全部服务框架（包含服务事项列表）；
    io.reactivex.Observable<List<HomeViewBean>> getAllHomeViews();
    //获取订阅内容
    io.reactivex.Observable<List<HomeViewBean.ItemsBean>> getHomeItems(int type, boolean categotyInside);
    //获取信箱消息中未读消息数量
    io.reactivex.Observable<MessageBean> getMessage();
    //用户信息
    io.reactivex.Observable<UserInfoBean> getUserInfo(String userId);


}
