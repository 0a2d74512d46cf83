/*
 * Model contract with one query that takes three strings and a boolean flag and emits a
 * JyjlcxBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import io.reactivex.Observable;

public interface JyjlcxModel extends IModel{

    Observable<JyjlcxBean> queryJyjlcx(String id, String token, String name, boolean bl);

}
