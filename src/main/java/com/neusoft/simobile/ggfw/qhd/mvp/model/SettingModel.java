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

import d.a.a.f_2;

import f.a.l_2;

import java.util.List;

/**
 * Model for the settings screens. Every method fetches a service from mRepositoryManager and
 * returns that call's result unchanged. Nothing is cached or checked here.
 */
@ActivityScope
public class SettingModel extends BaseModel implements UserModel {
    /**
     * SettingModelInjector sets this after construction, so it is still null inside the
     * constructor.
     */
    f_2 gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public l_2<AnonymousSignBean> loginAnonymous(j.b0 body) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).anonymousLogin(body);
    }
    @Override
    public l_2<UserInfoBean> queryUserInfo(String idNumber) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo(idNumber);
    }

    @Override
    public l_2<UpAppBean> queryUpApp() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getUpAppInfo();
    }

    /**
     * Passes name then idcard, in that order, to changeQuitPassword. Both are Strings, so swapping
     * them would still compile.
     */
    @Override
    public l_2<ResponseCodeMsgBean> deleteUser(String name,String idcard) {
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).changeQuitPassword(name,idcard);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Passes phone first and idCard second to sendQuitSmsCode.
     */
    @Override
    public l_2<ResponseCodeMsgBean> logoutUser(String phone, String idCard) {
        return mRepositoryManager.obtainRetrofitService(QuitApi.class)
                .sendQuitSmsCode(phone,idCard);
    }

    /**
     * Goes to submitQuitFace. signAnonymousAlt has the same parameters but goes to
     * submitQuitPassword, so mixing the two up still compiles.
     */
    @Override
    public l_2<AnonymousSignBean> signAnonymous(String phone, j.b0 body) {
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).submitQuitFace(phone,body);
    }

    @Override
    public l_2<ResponseCodeMsgBean> changeUser(String phone, String code, String password) {
        return mRepositoryManager.obtainRetrofitService(QuitApi.class).checkQuitCode(phone,code,password);
    }

    @Override
    public l_2<AnonymousSignBean> signAnonymousAlt(String phone, j.b0 body) {
        return  mRepositoryManager.obtainRetrofitService(QuitApi.class).submitQuitPassword(phone,body);
    }

    /**
     * Returns a list typed by DeleteMatterBean. Whatever the service returns for an empty result
     * is passed on as is.
     */
    @Override
    public l_2<List<DeleteMatterBean>> queryDeleteMatters(String idCard) {
        return  mRepositoryManager.obtainRetrofitService(QuitApi.class).getDeleteMatters(idCard);
    }
}
