/*
 * Gives the bill screen its list of bills. queryBills gets the CcjmApi Retrofit service from the
 * injected repository manager and returns that service's getTransactions Observable for the given
 * user, with no caching or mapping added.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.BillModel2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.CcjmApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class BillModel extends BaseModel implements BillModel2 {
    Gson gson;
    Application application;

    public BillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<List<BillBean>> queryBills(String user) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).getTransactions( user);
    }

}
