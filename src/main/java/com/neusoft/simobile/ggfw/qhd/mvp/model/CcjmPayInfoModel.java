/*
 * Supplies two read-only lookups against CcjmApi. queryPayInfo lists PayInfoBean entries for a
 * procedure type and an organ code, and queryJfList lists JfListBean payments for a code. Both get
 * the service from the repository manager on each call and return its Observable directly.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.PayInfoModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.CcjmApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class CcjmPayInfoModel extends BaseModel implements PayInfoModel {
    Gson gson;
    Application application;

    public CcjmPayInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<PayInfoBean>> queryPayInfo(String procedure_type, String organ_code) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).getPayInfo(procedure_type,organ_code);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<List<JfListBean>> queryJfList(String code) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).getPayments(code);
    }

}
