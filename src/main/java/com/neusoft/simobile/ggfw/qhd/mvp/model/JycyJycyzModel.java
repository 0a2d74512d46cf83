/*
 * Returns the getJycyz request for a given operate code and ID number straight from the Retrofit
 * service, with no caching layer.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

//就业创业证情况
@ActivityScope
public class JycyJycyzModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.JyCyzModel {

    Gson mapper;
    Application application;

    public JycyJycyzModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JyCyzBean> queryJyCyz(String operate, String zjhm) {
         // There is no cache here, so each subscription sends a new request, and errors reach the
         // subscriber unchanged.
         return mRepositoryManager.obtainRetrofitService(JycyApi.class).getJycyz(operate, zjhm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
