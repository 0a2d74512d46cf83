/*
 * Fetches verification code data for an account as an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;

public interface CodeMessageModel extends IModel {
    //获取验证码信息
    io.reactivex.Observable<CodeandMessage> getCodeMessage(String account, String cm, String id);
    /**
     * Same request as getCodeMessage with an extra remark argument.
     */
    io.reactivex.Observable<CodeandMessage> getCodeMessageByType(String account, String cm, String id, String remark);

}
