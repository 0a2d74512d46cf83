/*
 * Model contract with one query that takes four strings and emits a single RsrcDaxxBean through an
 * RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import io.reactivex.Observable;

public interface DaxxModel extends IModel{

    Observable<RsrcDaxxBean> queryDaxx(String id, String token, String name, String md);

}
