package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

import f.a.l_2;
import j.b0;

/**
 * submitSbkBody sends a prepared body along with idNo, while submitSbk takes an id and a token
 * instead.
 */
public interface SbkInfoModel extends IModel{


    l_2<ResponseCodeMsgBean> submitSbk(String id, String token);

    l_2<SbkInfoBean> querySbkInfo(String idNo);

    l_2<ResponseCodeMsgBean> submitSbkBody(b0 body,String idNo);

}
