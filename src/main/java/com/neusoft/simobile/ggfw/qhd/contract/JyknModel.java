/*
 * Model contract whose query takes three strings and a boolean and emits one JyknBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;

import io.reactivex.Observable;

public interface JyknModel extends IModel{

    Observable<JyknBean> queryJykn(String id, String token, String name, boolean bl);

}
