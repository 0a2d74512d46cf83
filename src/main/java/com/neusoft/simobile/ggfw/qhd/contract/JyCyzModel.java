/*
 * Model contract whose single query takes id and token strings and emits one JyCyzBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;

import io.reactivex.Observable;

public interface JyCyzModel extends IModel{

    Observable<JyCyzBean> queryJyCyz(String id, String token);

}
