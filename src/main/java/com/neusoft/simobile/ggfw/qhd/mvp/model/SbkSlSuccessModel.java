/*
 * Loads message configuration: getMessage calls MessageApi.getMessageConfig with no arguments and
 * returns the Observable unchanged, so the caller decides when to subscribe and how to react to
 * failures.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SbkSlSuccessModel extends BaseModel implements MessageModel {
    Application application;
    Gson errorHandler;

    public SbkSlSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<MessageBean> getMessage() {
        // This goes through MessageApi rather than SbkApi, unlike the other Sbk models in this
        // package.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getMessageConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
