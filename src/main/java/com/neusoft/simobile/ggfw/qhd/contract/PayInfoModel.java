/*
 * Model contract with two list queries: PayInfoBean items from an id and a token, and JfListBean
 * items from an id alone.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;

import java.util.List;

import io.reactivex.Observable;

public interface PayInfoModel extends IModel{

    Observable<List<PayInfoBean>> queryPayInfo(String id, String token);

    Observable<List<JfListBean>> queryJfList(String id);

}
