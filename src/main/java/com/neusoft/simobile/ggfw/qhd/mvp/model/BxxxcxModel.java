/*
 * Loads a list of BXXXCXBean records. queryBxxxcx gets the MessageApi Retrofit service from the
 * repository manager and returns its getBxxxcx Observable, with no cache layer and no conversion
 * of the result.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.BxxxcxModel2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class BxxxcxModel  extends BaseModel implements BxxxcxModel2 {
    Gson gson;
    Application application;

    public BxxxcxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<BXXXCXBean>> queryBxxxcx(String param) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getBxxxcx(param);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
