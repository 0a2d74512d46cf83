/*
 * Model contract whose reset call takes id, token and psd strings and emits a RestPwdBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.RestPwdBean;

import io.reactivex.Observable;

public interface RestPwdModel extends IModel{

    Observable<RestPwdBean> resetPassword(String id,String token,String psd);

}
