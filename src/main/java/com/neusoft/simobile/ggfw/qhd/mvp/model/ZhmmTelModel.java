/*
 * Looks up the phone number linked to an ID card number. It returns UserApi's RxJava Observable
 * directly, adding no processing of its own.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.IdcardModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class ZhmmTelModel extends BaseModel implements IdcardModel {
    Gson gson;
    Application application;

    public ZhmmTelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only calls the base model's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<TestIdcardRst> checkIdcard(String idcard) {
        // The idcard string is sent as the single argument to UserApi.getPhoneByIdcard, and the
        // result comes back as TestIdcardRst.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getPhoneByIdcard(idcard);
    }
}
