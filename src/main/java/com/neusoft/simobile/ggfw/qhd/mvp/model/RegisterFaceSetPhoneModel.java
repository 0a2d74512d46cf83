/*
 * Sends the registration phone-code requests. Each method gets UserApi from the repository manager
 * and returns that endpoint's Observable directly, so the request runs when the caller subscribes.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class RegisterFaceSetPhoneModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.CodeMessageModel {

    Gson mapper;
    Application application;

    public RegisterFaceSetPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CodeandMessage> getCodeMessage(String sfzhm,String userHash,String grzh) {
        // sfzhm, userHash and grzh go to requestFaceMobileCode in this order.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).requestFaceMobileCode(sfzhm,userHash,grzh);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<CodeandMessage> getCodeMessageByType(String gmZjhm,String ywlxid,String grzh,String lxdh) {
        // Despite its name, this calls updateRegMobile, forwarding gmZjhm, ywlxid, grzh and lxdh
        // in order. It returns the same CodeandMessage type as getCodeMessage.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateRegMobile(gmZjhm,ywlxid,grzh,lxdh);
    }
}
