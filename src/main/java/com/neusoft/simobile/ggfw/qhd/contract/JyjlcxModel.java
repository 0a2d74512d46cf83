package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import f.a.l_2;

/**
 * Model contract for the Jyjlcx query, which returns a single JyjlcxBean.
 */
public interface JyjlcxModel extends IModel{

    l_2<JyjlcxBean> queryJyjlcx(String id, String token, String name, boolean bl);

}
