package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

/**
 * The anonymous sign-in call of AuthModel and the face-result upload, without any of the login methods.
 */
public interface AnonymousSignModel extends IModel {
    //获取匿名登录结果
    io.reactivex.Observable<AnonymousSignBean> anonymousSign(okhttp3.RequestBody body);
    //上传刷脸认证结果
    io.reactivex.Observable<AnonymousSignBean> uploadFaceResult(okhttp3.RequestBody body);

}
