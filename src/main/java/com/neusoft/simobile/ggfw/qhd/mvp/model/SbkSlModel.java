/*
 * Supplies an application form through three SbkApi calls. getSbkLoadInfo fetches application info
 * for an ID number via getSbkApplyInfo. getSbkZkwd fetches a list of SbkZkwdBean. uploadSbk posts
 * a caller-built request body to saveSbkApplyInfo. Each call returns the service Observable as is,
 * leaving subscription and error handling to the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SbkSlModel extends BaseModel implements SbkLoadModel {
    Application application;
    Gson errorHandler;

    public SbkSlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<SbkLoadinfoBean> getSbkLoadInfo(String idno) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkApplyInfo(idno);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseCodeMsgBean> uploadSbk(okhttp3.RequestBody param) {

        // The body is built entirely by the caller; this method adds no fields and no checks
        // before posting it.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).saveSbkApplyInfo(param);
    }

    @Override
    public Observable<List<SbkZkwdBean>> getSbkZkwd() {
        // Takes no arguments, so every call issues the same request for the list.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getZkwdList();
    }
}
