/*
 * Model contract behind login: auth info, agreement versions, anonymous sign-in and registration,
 * three login routes (phone and code, a prepared LoginRequestBean, account and password) and
 * social security card application data, each as an RxJava Observable. A presenter sequences the
 * calls by subscribing to them in turn.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AgreementVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AuthInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginRequestBean;

import java.util.List;

/**
 * The anonymous calls take an already built OkHttp RequestBody, so building their payload is the
 * caller's job, while the login methods take plain strings or a bean.
 */
public interface AuthModel extends IModel {
    //获取认证信息
    io.reactivex.Observable<AuthInfoBean> getAuthInfo();
    //获取协议版本信息
    io.reactivex.Observable<List<AgreementVersionBean>> getAgreementVersions();
    //获取匿名登录结果
    io.reactivex.Observable<AnonymousSignBean> anonymousSign(okhttp3.RequestBody body);
    //获取匿名注册结果
    io.reactivex.Observable<AnonymousSignBean> anonymousRegister(okhttp3.RequestBody body);
    //根据手机号和验证码登录
    io.reactivex.Observable<LoginBean> loginByPhone(String id, String phone, String code, String token,
                                    String mesCode, String mmCode, String certCode, String sign, String versionCodes,
                                    String extra);
    //根据登录信息bean登录
    io.reactivex.Observable<LoginBean> loginWithRequest(LoginRequestBean loginRequestBean);
    //根据账号（身份证号）和密码登录
    io.reactivex.Observable<LoginBean> loginByAccount(String id, String account, String password, String verifyCode,
                                      String code, String sign, String randomKey);
    //获取社保卡申领信息
    io.reactivex.Observable<EsscSbkApplyBean> getEsscSbkApply(String id, String eweid);
}
