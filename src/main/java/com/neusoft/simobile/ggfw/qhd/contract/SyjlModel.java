/*
 * Model contract whose query takes id, token, name and a boolean and emits a SyjlBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import io.reactivex.Observable;

public interface SyjlModel extends IModel{

    Observable<SyjlBean> querySyjl(String id, String token, String name, boolean bl);

}
