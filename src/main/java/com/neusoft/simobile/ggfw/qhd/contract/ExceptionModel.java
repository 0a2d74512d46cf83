/*
 * Model contract with one submit call that takes id, token and name strings and emits an
 * ExceptionBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;

import io.reactivex.Observable;

public interface ExceptionModel extends IModel{

    Observable<ExceptionBean> submitException(String id, String token, String name);

}
