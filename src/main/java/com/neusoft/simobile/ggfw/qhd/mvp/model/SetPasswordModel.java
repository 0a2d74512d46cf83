/*
 * Sets a password by sending a whole SetPsdBean to UserApi.setPassword and returning the
 * setPasswordResult Observable untouched; the model builds no request fields itself.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SetPsdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.setPasswordResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SetPasswordModel extends BaseModel implements SetPsdModel {
    Application application;
    Gson errorHandler;
    public SetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<setPasswordResult> setPassword(SetPsdBean mSetPsdBean) {
        // Every value travels inside the bean as given, so the caller must fill it before calling;
        // the bean is forwarded without any check here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).setPassword(mSetPsdBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
