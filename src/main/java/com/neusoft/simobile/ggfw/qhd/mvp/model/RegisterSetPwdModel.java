package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.CodeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import d.a.a.f_2;

import f.a.l_2;

/**
 * Registration model. Its only request goes through UserApi.register.
 */
@ActivityScope
public class RegisterSetPwdModel extends BaseModel implements CodeModel {
    Application application;
    f_2 errorHandler;

    public RegisterSetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The password is passed on exactly as received. Any checking of it has to happen before this
     * call.
     */
    @Override
    public l_2<CodeandMessage> requestCode(String loginno, String password, String idno) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).register(loginno,password,idno);
    }
}
