/*
 * Model contract pairing a fetch of code data with a submission of the entered code, both keyed by
 * the same pwd and yhm values.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;

public interface CodeVerifyModel extends IModel {
    //获取验证码信息
    io.reactivex.Observable<CodeandMessage> getCodeAndMessage(String pwd, String yhm);
    //提交密文或验证码的结果
    io.reactivex.Observable<ResponseCodeMsgBean> submitCode(String pwd, String code, String yhm);
}
