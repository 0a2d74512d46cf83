/*
 * Model contract whose single call takes a SetPsdBean and emits a setPasswordResult through an
 * RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.setPasswordResult;

import io.reactivex.Observable;

public interface SetPsdModel extends IModel{

    Observable<setPasswordResult> setPassword(SetPsdBean psd);

}
