/*
 * Queries an archive record through RsrcApi: queryDaxx forwards ID number, user code, longitude
 * and latitude to queryRsrcArchive and returns the resulting Observable as is, leaving
 * subscription and error handling to the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.DaxxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.RsrcApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RsrcDaxxModel extends BaseModel implements DaxxModel {
    Application application;
    Gson errorHandler;

    public RsrcDaxxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<RsrcDaxxBean> queryDaxx(String idno, String usercode, String longitude, String latitude) {
        // The coordinates travel as strings exactly as received; nothing parses or range-checks
        // them before the request.
        return mRepositoryManager.obtainRetrofitService(RsrcApi.class).queryRsrcArchive(idno,usercode,longitude,latitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
