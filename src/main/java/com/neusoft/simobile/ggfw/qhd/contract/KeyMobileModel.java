/*
 * Model contract that looks up the key mobile number for an ID number and sends a verification
 * code to given phones.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.KeyMobileBean;

public interface KeyMobileModel extends IModel {
    //获取关键手机号
    io.reactivex.Observable<KeyMobileBean> getKeyMobile(String sfzh);
    //发送验证码
    io.reactivex.Observable<ResponseCodeMsgBean> sendCode(String phones);


}
