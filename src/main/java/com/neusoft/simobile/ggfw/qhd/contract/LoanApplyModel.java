/*
 * Model contract whose apply call takes three strings and a boolean and emits one CyDksqBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;

import io.reactivex.Observable;

public interface LoanApplyModel extends IModel{

    Observable<CyDksqBean> applyLoan(String id, String token, String name, boolean bl);

}
