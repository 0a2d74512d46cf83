package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.setPasswordResult;

import f.a.l_2;

/**
 * Model contract that sets a password from a whole SetPsdBean.
 */
public interface SetPsdModel extends IModel{

    l_2<setPasswordResult> setPassword(SetPsdBean psd);

}
