package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

/**
 * Same two anonymous calls as AuthModel, without any of the login methods.
 */
public interface AnonymousSignModel extends IModel {
    //获取匿名登录结果
    f.a.l_2<AnonymousSignBean> anonymousSign(j.b0 body);
    //获取匿名注册结果
    f.a.l_2<AnonymousSignBean> anonymousRegister(j.b0 body);

}
