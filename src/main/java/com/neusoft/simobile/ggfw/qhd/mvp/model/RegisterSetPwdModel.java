/*
 * Sends a registration request: requestCode passes login number, password and ID number to
 * UserApi.register and returns its Observable untouched, so subscribing, threading and failure
 * handling belong to the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.CodeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RegisterSetPwdModel extends BaseModel implements CodeModel {
    Application application;
    Gson errorHandler;

    public RegisterSetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<CodeandMessage> requestCode(String loginno, String password, String idno) {
        // Argument order is loginno, password, idno, matching register; swapping two strings here
        // would still compile but send each value under the wrong parameter.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).register(loginno,password,idno);
    }
}
