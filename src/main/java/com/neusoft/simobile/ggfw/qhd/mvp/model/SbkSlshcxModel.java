/*
 * Fetches a status record: fetchStatus sends a user code plus longitude and latitude strings to
 * SbkApi.getSelfHcInfo and returns its SbkSlztBean Observable untouched.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SbkSlshcxModel extends BaseModel implements SbkStatusModel {
    Application application;
    Gson errorHandler;

    public SbkSlshcxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<SbkSlztBean> fetchStatus(String usercode, String longitude, String latitude) {
        // Order is usercode, longitude, latitude; since all three are strings, swapping the
        // coordinates would compile yet send each under the other's name.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSelfHcInfo(usercode,longitude,latitude);
    }
}
