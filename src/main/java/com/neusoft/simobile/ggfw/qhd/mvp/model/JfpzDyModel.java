/*
 * Fetches a document as raw bytes. getDetail passes a full URL to CcjmApi.fetchUrl and returns the
 * unparsed okhttp3.ResponseBody Observable.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.DetailModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.CcjmApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 缴费凭证打印
 */
@ActivityScope
public class JfpzDyModel extends BaseModel implements DetailModel {
    Gson gson;
    Application application;
    public JfpzDyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<okhttp3.ResponseBody> getDetail(String url) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).fetchUrl(url);

    }
}
