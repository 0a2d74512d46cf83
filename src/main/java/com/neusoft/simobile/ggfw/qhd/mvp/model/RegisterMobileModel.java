/*
 * Fetches data for the mobile-number step of registration through UserApi. getCodeAndMessage calls
 * requestRegMobileCode with a user code and phone number. submitCode sends login number, ID number
 * and mobile to submitRegSmsCode. Both methods get the service from the shared repository manager
 * and return its Observable unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.CodeVerifyModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RegisterMobileModel extends BaseModel implements CodeVerifyModel {
    Application application;
    Gson errorHandler;

    public RegisterMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CodeandMessage> getCodeAndMessage(String usercode, String phoneNo) {
        // No mapping, threading or error handling is added here, so the caller subscribes and
        // deals with any failure.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).requestRegMobileCode(usercode,phoneNo);
    }

    @Override
    public Observable<ResponseCodeMsgBean> submitCode(String loginno, String idno, String mobile) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).submitRegSmsCode(loginno,idno,mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
