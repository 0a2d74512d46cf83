/*
 * Model contract with two calls keyed by usr and pwd: one fetches a verification code bean, the
 * other submits the entered code.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.verficaCode;

public interface VerifyCodeModel extends IModel {

    io.reactivex.Observable<verficaCode> getVerifyCode(String usr, String pwd);
    io.reactivex.Observable<ResponseCodeMsgBean> submitVerify(String usr, String pwd,String code);
}
