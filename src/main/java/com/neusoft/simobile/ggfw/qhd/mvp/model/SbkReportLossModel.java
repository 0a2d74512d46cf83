/*
 * Backs four SbkApi calls behind SbkModelB. querySbkInfo loads info by user code. verifyUser sends
 * sbknumber, user code and type to queryGssbk. submitUserInfo sends ID number, user code and
 * reason to sendSbkCode. submitFullUser sends all six values, including mobile and code, to
 * bindSbk. Each returns the service Observable untouched, and the model keeps no state between
 * calls, so any order among them is kept by the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModelB;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SbkReportLossModel extends BaseModel implements SbkModelB {
    Application application;
    Gson errorHandler;

    public SbkReportLossModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseCodeMsgBean> submitUserInfo(String idno, String usercode, String reason) {
        // The name says submit, but the request goes to sendSbkCode with idno first, then
        // usercode, then reason.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).sendSbkCode(idno,usercode,reason);
    }

    @Override
    public Observable<SbkInfoBean> querySbkInfo(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkInfo(usercode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseCodeMsgBean> verifyUser(String sbknumber, String usercode, String type) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).queryGssbk(sbknumber,usercode,type);

    }

    @Override
    public Observable<ResponseCodeMsgBean> submitFullUser(String sbknumber, String usercode, String type, String idno, String mob, String code) {
        // Order must match bindSbk: sbknumber, usercode, type, idno, mob, code; all are strings,
        // so a swap would compile silently.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).bindSbk(sbknumber,usercode,type,idno,mob,code);
    }
}
