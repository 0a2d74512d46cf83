/*
 * Checks an ID card value and emits a TestIdcardRst through an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;

public interface IdcardModel extends IModel {
    //校验身份证
    io.reactivex.Observable<TestIdcardRst> checkIdcard(String wbsi);

}
