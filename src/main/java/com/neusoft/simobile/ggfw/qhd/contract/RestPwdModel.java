package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.RestPwdBean;

import f.a.l_2;

/**
 * Model contract for resetting a password, which returns a RestPwdBean.
 */
public interface RestPwdModel extends IModel{

    l_2<RestPwdBean> resetPassword(String id,String token,String psd);

}
