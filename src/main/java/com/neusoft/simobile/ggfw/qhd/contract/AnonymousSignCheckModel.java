package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

/**
 * Declares the same anonymous sign-in and face-result calls as AnonymousSignModel.
 */
public interface AnonymousSignCheckModel extends IModel {
    //获取匿名登录结果
    io.reactivex.Observable<AnonymousSignBean> anonymousSign(okhttp3.RequestBody body);
    //查询刷脸认证结果
    io.reactivex.Observable<AnonymousSignBean> queryFaceResult(okhttp3.RequestBody body);

}
