/*
 * Wraps three SbkApi calls behind SbkInfoModel. submitSbk sends sbknumber and ID number to
 * getSbkStatus. querySbkInfo loads info for a user code. submitSbkBody sends a prebuilt request
 * body and a version string to resetFwPassword. Each call obtains the service from the shared
 * repository manager and returns its Observable unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SbkFwmmResetModel extends BaseModel implements SbkInfoModel {
    Application application;
    Gson errorHandler;

    public SbkFwmmResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseCodeMsgBean> submitSbk(String sbknumber, String idno) {
        // The interface method and the endpoint differ: this "submit" goes to getSbkStatus with
        // the number and ID as given.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkStatus(sbknumber, idno);
    }

    @Override
    public Observable<SbkInfoBean> querySbkInfo(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkInfo(usercode);
    }

    @Override
    public Observable<ResponseCodeMsgBean> submitSbkBody(okhttp3.RequestBody params, String version) {
        // The body arrives fully built, so its fields and content type are fixed by the caller;
        // only the version string travels as a separate argument.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).resetFwPassword(params,version);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
