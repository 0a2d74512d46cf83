/*
 * Forwards face-related requests to UserApi. Callers build each okhttp3.RequestBody themselves, so
 * the content type and payload are fixed before the call arrives here and are never inspected.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Both methods send their argument unchanged to UserApi and emit AnonymousSignBean: anonymousSign
 * goes to initAlipayFace, uploadFaceResult to initFaceAuth.
 */
@ActivityScope
public  class FaceModel extends BaseModel implements AnonymousSignModel {
    Gson gson;
    Application application;

    public FaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AnonymousSignBean> anonymousSign(okhttp3.RequestBody sign) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .initAlipayFace(sign);
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public Observable<AnonymousSignBean> uploadFaceResult(okhttp3.RequestBody param) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .initFaceAuth(param);

    }
}
