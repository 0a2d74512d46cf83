/*
 * Uploads a batch of image entries: uploadImages sends an apply number together with a list of
 * SbkUpimgListBean to submitSbkApplyInfoAll in one request and returns its Observable unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkUploadModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkUpimgListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SbkSLUpSFZimgModel extends BaseModel implements SbkUploadModel {
    Application application;
    Gson errorHandler;

    public SbkSLUpSFZimgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseCodeMsgBean> uploadImages(String applyNo, List<SbkUpimgListBean> params) {
        // The whole list goes in a single call, so an empty list still produces a request, and one
        // failure reports for every entry at once.
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).submitSbkApplyInfoAll(applyNo,params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
