/*
 * Drives a two-step SMS check through UserApi, with each step returned as an RxJava Observable.
 * getVerifyCode requests a code for a phone number and ID card. submitVerify then sends the same
 * pair plus the code the user entered. Results are passed through as given.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.VerifyCodeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.verficaCode;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 验证码界面的model
 */
@ActivityScope
public class ZhmmTestTelModel extends BaseModel implements VerifyCodeModel {
    Gson gson;
    Application application;

    public ZhmmTestTelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only defers to the base model's cleanup.
        super.onDestroy();
    }

    @Override
    public Observable<verficaCode> getVerifyCode(String phoneNumber, String idCard) {
        // Maps to UserApi.sendPwdSmsCode, passing phoneNumber then idCard.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .sendPwdSmsCode(phoneNumber, idCard);
    }

    @Override
    public Observable<ResponseCodeMsgBean> submitVerify(String phoneNumber, String idCard, String code) {
        // Maps to UserApi.checkPwdCode, passing the arguments in the same order as getVerifyCode
        // with the code appended last.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkPwdCode(phoneNumber, idCard, code);
    }
}
