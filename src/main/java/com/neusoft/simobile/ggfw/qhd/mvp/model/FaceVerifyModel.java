/*
 * Sends prebuilt okhttp3.RequestBody payloads to UserApi. anonymousSign goes to initAlipayFace and
 * queryFaceResult goes to initFaceAuth, and each returns an AnonymousSignBean Observable.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignCheckModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class FaceVerifyModel extends BaseModel implements AnonymousSignCheckModel {
    Gson gson;
    Application application;

    public FaceVerifyModel(IRepositoryManager repositoryManager) {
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
    public Observable<AnonymousSignBean> queryFaceResult(okhttp3.RequestBody param) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .initFaceAuth(param);

    }
}
