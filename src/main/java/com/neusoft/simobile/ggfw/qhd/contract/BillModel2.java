/*
 * Model contract whose one query maps an id string to an Observable list of BillBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import java.util.List;

import io.reactivex.Observable;

public interface BillModel2 extends IModel{

    Observable<List<BillBean>> queryBills(String id);

}
