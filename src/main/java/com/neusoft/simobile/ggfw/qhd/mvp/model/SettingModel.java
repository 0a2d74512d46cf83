/*
 * Supplies the settings and account screens with server calls as RxJava Observables. Each method
 * asks the repository manager for a Retrofit service interface and returns that interface's
 * Observable as is. No mapping, threading or error handling is added at this layer. Most
 * account-removal calls go to QuitApi; the anonymous login and user lookup use UserApi, and the
 * update check uses MessageApi. The gson and application fields are filled by SettingModelInjector
 * after construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.UserModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.QuitApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SettingModel extends BaseModel implements UserModel {
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AnonymousSignBean> loginAnonymous(okhttp3.RequestBody body) {
        // The caller builds the OkHttp request body; it is passed through unchanged to the UserApi
        // login call.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).initAlipayFace(body);
    }
    @Override
    public Observable<UserInfoBean> queryUserInfo(String idNumber) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo(idNumber);
    }

    @Override
    public Observable<UpAppBean> queryUpApp() {
        // Same MessageApi update call that SplashModel.getUpApp makes.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getUpAppInfo();
    }

    @Override
    public Observable<ResponseCodeMsgBean> deleteUser(String name,String idcard) {
        // deleteUser maps to QuitApi.changeQuitPassword, with name first and idcard second.
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).changeQuitPassword(name,idcard);
    }

    @Override
    public void onDestroy() {
        // Only defers to the base model's cleanup; there is no state of its own to release.
        super.onDestroy();
    }



    @Override
    public Observable<ResponseCodeMsgBean> logoutUser(String phone, String idCard) {
        // logoutUser maps to QuitApi.sendQuitSmsCode, passing phone then idCard.
        return mRepositoryManager.obtainRetrofitService(QuitApi.class)
                .sendQuitSmsCode(phone,idCard);
    }

    @Override
    public Observable<AnonymousSignBean> signAnonymous(String phone, okhttp3.RequestBody body) {
        // signAnonymous sends the phone and prepared body to QuitApi.submitQuitFace.
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).submitQuitFace(phone,body);
    }

    @Override
    public Observable<ResponseCodeMsgBean> changeUser(String phone, String code, String password) {
        // changeUser maps to QuitApi.checkQuitCode. The three strings are passed in the order
        // phone, code, password.
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).checkQuitCode(phone,code,password);
    }

    @Override
    public Observable<AnonymousSignBean> signAnonymousAlt(String phone, okhttp3.RequestBody body) {
        // signAnonymousAlt has the same parameters as signAnonymous but targets
        // QuitApi.submitQuitPassword instead.
        return  mRepositoryManager.obtainRetrofitService(QuitApi.class).submitQuitPassword(phone,body);
    }

    @Override
    public Observable<List<DeleteMatterBean>> queryDeleteMatters(String idCard) {
        // Returns the server's list of DeleteMatterBean entries for the given idCard.
        return  mRepositoryManager.obtainRetrofitService(QuitApi.class).getDeleteMatters(idCard);
    }
}
