/*
 * Groups four SbkApi calls for one screen. querySbkInfo loads info by user code. sendSmsCode asks
 * sendXxzxSmsCode to send a code. validateSmsCode checks a code for the user. submitException
 * sends a text with an SMS code to updateSbkTel. The model holds no state between these calls, so
 * any order among them, such as sending a code before submitting it, is kept by the caller. Each
 * call returns the service Observable unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SbkXxModel extends BaseModel implements SbkModel {
    Application application;
    Gson errorHandler;
    public SbkXxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<SbkInfoBean> querySbkInfo(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkInfo(usercode);
    }

    @Override
    public Observable<SmsCodeValidateDTO> validateSmsCode(String usercode, String smscode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).validateSmsCode(usercode,smscode);
    }

    @Override
    public Observable<SmsCodeValidateDTO> sendSmsCode(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).sendXxzxSmsCode(usercode);
    }

    @Override
    public Observable<ExceptionBean> submitException(String usercode, String exception, String smscode) {
        // The method name and the endpoint differ: the exception text goes to updateSbkTel,
        // between the user code and the SMS code.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).updateSbkTel(usercode,exception,smscode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
