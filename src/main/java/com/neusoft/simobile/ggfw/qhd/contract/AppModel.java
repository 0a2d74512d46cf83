/*
 * Model contract for app-level data: the service list, latest version info, unread mailbox count
 * and a code-based login, each delivered as an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;

import java.util.List;

/**
 * Only loginByCode takes arguments; the caller passes nothing to the other three calls.
 */
public interface AppModel extends IModel {
    //获取应用列表
    io.reactivex.Observable<List<AA10Bean>> getAA10List();
    //获取最新版本信息
    io.reactivex.Observable<UpAppBean> getUpApp();
    //获取信箱消息中未读消息数量
    io.reactivex.Observable<MessageBean> getMessage();
    /**
     * 根据验证码登录
    */
    io.reactivex.Observable<LoginBean> loginByCode(String accessTken, String cert, String sign,String kyll, String id);



}
