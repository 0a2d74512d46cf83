package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

import f.a.l_2;

/**
 * submitFullUser takes six Strings matched only by position, so callers must keep their order
 * exactly as declared.
 */
public interface SbkModelB extends IModel{


    l_2<ResponseCodeMsgBean> submitUserInfo(String id, String token, String idNo);

    l_2<SbkInfoBean> querySbkInfo(String idNo);

    l_2<ResponseCodeMsgBean> verifyUser(String idNo, String token, String mobile);

    l_2<ResponseCodeMsgBean> submitFullUser(String id, String mobile, String idCard, String bankCard, String name, String token);
}
