/*
 * Sends the first step of a password reset, done by social security card, as one RxJava
 * Observable. The Retrofit service comes from the repository manager, and its result is returned
 * without transformation.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.ZhmmSbkModel2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class ZhmmSbkModel extends BaseModel implements ZhmmSbkModel2 {
    Gson gson;
    Application application;

    public ZhmmSbkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only defers to the base model's cleanup.
        super.onDestroy();
    }

    @Override
    public Observable<ZhmmSbkResult> submitZhmmSbk(ZhmmSbkBean zhmmSbkBean) {
        // The whole ZhmmSbkBean is handed to UserApi.resetPasswordStep1, and that call's
        // ZhmmSbkResult Observable is returned unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).resetPasswordStep1(zhmmSbkBean);
    }
}
