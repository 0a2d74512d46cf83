package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import f.a.l_2;

/**
 * Model contract for the Daxx query, which returns a single RsrcDaxxBean.
 */
public interface DaxxModel extends IModel{

    l_2<RsrcDaxxBean> queryDaxx(String id, String token, String name, String md);

}
