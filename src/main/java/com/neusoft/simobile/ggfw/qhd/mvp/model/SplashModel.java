/*
 * Serves the startup screen with RxJava Observables for code tables, message settings, a login
 * call and the update check. Each method obtains a Retrofit service from the repository manager
 * and returns its Observable unchanged. The gson and application fields are injected after
 * construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.AppModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SplashModel extends BaseModel implements AppModel {
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Defers entirely to the base model's cleanup.
        super.onDestroy();
    }

    @Override
    public Observable<List<AA10Bean>> getAA10List() {
        // Fetches the AA10 code list from UserApi.getAa10Codes with no filter argument, unlike
        // SyHomeModel's version.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getAa10Codes();
    }

    @Override
    public Observable<MessageBean> getMessage() {
        // Reads the message configuration from MessageApi.getMessageConfig.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .getMessageConfig();
    }

    @Override
    public Observable<LoginBean> loginByCode(String password, String loginId, String delvece_id
            , String deviceResolution, String sign) {
        // The five strings reach UserApi.loginByRefreshToken in the same order they arrive:
        // password, loginId, delvece_id, deviceResolution, sign.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .loginByRefreshToken(password, loginId, delvece_id, deviceResolution, sign);
    }

    @Override
    public Observable<UpAppBean> getUpApp() {
        // Same MessageApi update request as SettingModel.queryUpApp.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getUpAppInfo();
    }

}
