package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;

import java.util.List;

import f.a.l_2;

/**
 * queryPayInfo needs an id and a token, while queryJfList is called with the id alone.
 */
public interface PayInfoModel extends IModel{

    l_2<List<PayInfoBean>> queryPayInfo(String id, String token);

    l_2<List<JfListBean>> queryJfList(String id);

}
