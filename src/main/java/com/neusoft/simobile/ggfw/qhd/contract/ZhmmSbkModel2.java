/*
 * Submits a ZhmmSbkBean in one call and emits the ZhmmSbkResult through an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkResult;

public interface ZhmmSbkModel2 extends IModel {
    //提交信息并获取结果
    io.reactivex.Observable<ZhmmSbkResult> submitZhmmSbk(ZhmmSbkBean bean);
}
