/*
 * Looks up results through RsrcApi: queryRsrcCjcx forwards ID number, user code and a category
 * string to the API method of the same name and returns its Observable without transforming it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.RsrcApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RsrcZyjnCjcxModel extends BaseModel implements RsrcCjcxModel {
    Application application;
    Gson errorHandler;

    public RsrcZyjnCjcxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RsrcCjcxBean> queryRsrcCjcx(String idno, String usercode, String category) {
        // The category is not validated here; whatever the caller supplies, empty or not, is what
        // the service call receives.
        return mRepositoryManager.obtainRetrofitService(RsrcApi.class).queryRsrcCjcx(idno,usercode,category);
    }
}
