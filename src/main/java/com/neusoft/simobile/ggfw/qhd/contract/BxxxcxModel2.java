/*
 * Model contract whose one query maps a token string to an Observable list of BXXXCXBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;

import java.util.List;

import io.reactivex.Observable;

public interface BxxxcxModel2 extends IModel{

    Observable<List<BXXXCXBean>> queryBxxxcx(String token);

}
