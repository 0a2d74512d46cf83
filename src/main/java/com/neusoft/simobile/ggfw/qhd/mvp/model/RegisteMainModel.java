/*
 * Handles the first registration step. Both methods take an ID number, send it to a UserApi
 * Retrofit endpoint, and return that endpoint's Observable unchanged, without caching.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.KeyMobileBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RegisteMainModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.KeyMobileModel {

    Gson mapper;
    Application application;

    public RegisteMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<KeyMobileBean> getKeyMobile(String GmSfzh) {
        // GmSfzh is sent to getRegKeyMobile; the KeyMobileBean emitted is whatever that endpoint
        // returns.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getRegKeyMobile(GmSfzh);
    }

    @Override
    public Observable<ResponseCodeMsgBean> sendCode(String sfzhm) {
        // The call made is checkUserExists with sfzhm, and its ResponseCodeMsgBean is passed
        // through as it is.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkUserExists(sfzhm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
