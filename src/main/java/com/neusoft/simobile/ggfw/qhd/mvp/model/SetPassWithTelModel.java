/*
 * Changes a password: resetPassword passes login number, old password and new password to
 * UserApi.changePassword and returns the RestPwdBean Observable unchanged, so threading and error
 * handling stay with the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.RestPwdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.RestPwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class SetPassWithTelModel extends BaseModel implements RestPwdModel {
    Application application;
    Gson errorHandler;
    public SetPassWithTelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<RestPwdBean> resetPassword(String mLoginno, String mOldpwd, String mNewpwd) {
        // The method is named reset, but the call is changePassword, which also takes the old
        // password; nothing here compares the old and new values.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).changePassword(mLoginno,mOldpwd,mNewpwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
