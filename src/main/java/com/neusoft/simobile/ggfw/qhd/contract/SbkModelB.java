/*
 * Model contract with an SbkInfoBean query by idNo and three calls that emit ResponseCodeMsgBean,
 * taking in turn id, token and idNo; idNo, token and mobile; and six strings ending in token.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

import io.reactivex.Observable;

public interface SbkModelB extends IModel{


    Observable<ResponseCodeMsgBean> submitUserInfo(String id, String token, String idNo);

    Observable<SbkInfoBean> querySbkInfo(String idNo);

    Observable<ResponseCodeMsgBean> verifyUser(String idNo, String token, String mobile);

    /**
     * All six parameters are positional strings, so the compiler does not catch swapped mobile,
     * idCard or bankCard arguments.
     */
    Observable<ResponseCodeMsgBean> submitFullUser(String id, String mobile, String idCard, String bankCard, String name, String token);
}
