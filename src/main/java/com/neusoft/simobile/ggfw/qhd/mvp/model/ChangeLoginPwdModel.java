/*
 * Updates the login password. registerUser, the method required by RegModel, calls
 * UserApi.updatePassword and returns its CodeandMessage Observable.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.RegModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class ChangeLoginPwdModel  extends BaseModel implements RegModel {
    Gson gson;
    Application application;

    public ChangeLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CodeandMessage> registerUser(String phoneNumber, String code, String userPwd, String rePwd) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updatePassword(phoneNumber, code, userPwd, rePwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
