package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;

import java.util.List;

/**
 * 展示：
 * 个人信息
 * 服务列表
 * 失业待遇申请结果
 * 申请的状态和地址信息
 * 消息内容
 *
 */
public interface SyView extends IView {
    //显示用户信息
    void showUserInfo(UserInfoBean userInfoBean);
    //显示申请的状态和地址信息
    void showLhyalJd(LhyalJdBean lhyalJdBean);
    //显示服务列表
    void showAA10List(List<AA10Bean> al);
    //显示消息内容
    void showMessage8(MessageBeanForSy messageBean);
    //显示待遇领取资格的申请信息
    void showSyjsl(SyjslResultBean result);
    //获取当前的activity
    Activity getActivity();
}
