package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignCheckModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import d.a.a.f_2;

import f.a.Observable;

/**
 * Makes the same two UserApi calls as FaceModel but under AnonymousSignCheckModel. Changing one
 * class leaves the other as it was.
 */
@ActivityScope
public class FaceVerifyModel extends BaseModel implements AnonymousSignCheckModel {
    f_2 gson;
    Application application;

    public FaceVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AnonymousSignBean> anonymousSign(j.b0 sign) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .initAlipayFace(sign);
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Differs from anonymousSign only in the endpoint called, initFaceAuth.
     */
    @Override
    public Observable<AnonymousSignBean> faceAuth(j.b0 param) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .initFaceAuth(param);

    }
}
