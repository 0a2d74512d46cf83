/*
 * Model contract with four RxJava calls: an SbkInfoBean query by id, two calls emitting
 * SmsCodeValidateDTO that take an id or an id and a token, and an exception submit.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;

import io.reactivex.Observable;

public interface SbkModel extends IModel{


    Observable<SbkInfoBean> querySbkInfo(String id);


    Observable<SmsCodeValidateDTO> validateSmsCode(String id, String token);

    Observable<SmsCodeValidateDTO> sendSmsCode(String id);

    /**
     * Same name, parameters and return type as ExceptionModel.submitException, so one class can
     * implement both interfaces with a single method.
     */
    Observable<ExceptionBean> submitException(String id, String token, String name);
}
