package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;

import java.util.List;

/**
 * 获取个人失业信息：个人信息，申请状态，申请信息，消息栏，服务列表
 *
 */
public interface SyModel extends IModel {
    //获取用户个人信息
    io.reactivex.Observable<UserInfoBean> getUserInfo(String idcard);
    //获取申请的状态和地址信息
    io.reactivex.Observable<LhyalJdBean> getLhyalJd(String idcard, String lhrq, String ylkh,String yl20kh);
    //获取消息列表消息
    io.reactivex.Observable<MessageBeanForSy> getMessage();
    //获取待遇领取资格的申请信息
    io.reactivex.Observable<SyjslResultBean> getSyjslResult(String lhrq, String lxdh, String xb,
                                            String zjhm, String zjlx, String xm, String zhdz);
    //获取服务列表
    io.reactivex.Observable<List<AA10Bean>> getAA10List(String authInfo);
}
