/*
 * Provides the sign-in calls as RxJava Observables. Each method gets the UserApi or EsscApi
 * Retrofit service from the repository manager and returns the service's Observable as it is. No
 * caching or mapping is added, so a request runs only when a presenter subscribes, and errors
 * reach that subscriber unchanged. The methods cover fetching auth info and agreement versions,
 * two calls that post a prebuilt request body, password and SMS-code logins, a login driven by a
 * request object, and one EsscApi apply query.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AgreementVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AuthInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginRequestBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.EsscApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class LoginModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.AuthModel {

    Gson mapper;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AuthInfoBean> getAuthInfo() {
        // getAuthInfo takes no arguments and maps to UserApi's getAlipayLogin endpoint.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getAlipayLogin();
    }

    @Override
    public Observable<List<AgreementVersionBean>> getAgreementVersions() {
        // The version list comes back whole, as one List emission.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getAgreementVersions();
    }

    @Override
    public Observable<AnonymousSignBean> anonymousSign(okhttp3.RequestBody body) {
        // The okhttp3 RequestBody is built by the caller and sent unchanged; its contents are
        // decided outside this model.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).
                initAlipayFace(body);
    }

    @Override
    public Observable<LoginBean> loginByAccount(String userType, String UserId, String userHash,
                                                String passwd, String agreementVersion,
                                                String certificateId, String refreshToken) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginByPassword(userType, UserId,
                userHash, passwd, agreementVersion, "", refreshToken);
    }

    @Override
    public Observable<EsscSbkApplyBean> getEsscSbkApply(String methodName, String replyCount) {
        // methodName and replyCount are passed through as strings to EsscApi.getApply, which is
        // this class's only call outside UserApi.
        return mRepositoryManager.obtainRetrofitService(EsscApi.class)
                .getApply(methodName, replyCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<AnonymousSignBean> anonymousRegister(okhttp3.RequestBody body) {
        // Posts the body to authAlipayFace and returns the same AnonymousSignBean type as
        // anonymousSign, so both can share one handler in the caller.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).
                authAlipayFace(body);
    }

    @Override
    public Observable<LoginBean> loginByPhone(String userType, String phoneNum, String authCode,
                                              String agreementVersion, String refreshToken,
                                              String key, String cCode, String cStr, String dsc, String takenrandom) {
        // All ten arguments are forwarded in their declared order. Changing their order here would
        // send values in the wrong request fields without any compile error, because every
        // argument is a String.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginByAuthCode(userType,
                phoneNum, authCode, agreementVersion, refreshToken,
                key, cCode, cStr, dsc, takenrandom);
    }

    @Override
    public Observable<LoginBean> loginWithRequest(LoginRequestBean requestBean) {
        // The whole request object is handed to preLogin, so how its fields are sent depends on
        // the UserApi declaration.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).preLogin(requestBean);
    }
}
