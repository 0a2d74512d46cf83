/*
 * Changes a service password through SbkApi. submitException, the method required by
 * ExceptionModel, hands its three arguments to changeFwPassword and returns the resulting
 * ExceptionBean Observable without looking at it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.ExceptionModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class ChaServePwdSevenModel  extends BaseModel implements ExceptionModel {
    Gson gson;
    Application application;

    public ChaServePwdSevenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ExceptionBean> submitException(String personId,String newPwd,String cardNum) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).changeFwPassword(personId,newPwd,cardNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
