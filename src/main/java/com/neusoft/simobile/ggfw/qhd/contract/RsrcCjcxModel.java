/*
 * Model contract with one query that takes id, token and idNo strings and emits an RsrcCjcxBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;

import io.reactivex.Observable;

public interface RsrcCjcxModel extends IModel{

    Observable<RsrcCjcxBean> queryRsrcCjcx(String id, String token, String idNo);

}
