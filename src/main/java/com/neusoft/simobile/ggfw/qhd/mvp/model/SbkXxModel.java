package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.SbkApi;

import d.a.a.f_2;

import f.a.l_2;

/**
 * Model for card information. It covers the lookup, the SMS code round trip and the final update.
 */
@ActivityScope
public class SbkXxModel extends BaseModel implements SbkModel {
    Application application;
    f_2 errorHandler;
    public SbkXxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public l_2<SbkInfoBean> querySbkInfo(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).getSbkInfo(usercode);
    }

    /**
     * Checks smscode for usercode through validateSmsCode. The result comes back as
     * SmsCodeValidateDTO.
     */
    @Override
    public l_2<SmsCodeValidateDTO> validateSmsCode(String usercode, String smscode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).validateSmsCode(usercode,smscode);
    }

    /**
     * Requests the code through sendXxzxSmsCode. The result shares its type with validateSmsCode.
     */
    @Override
    public l_2<SmsCodeValidateDTO> sendSmsCode(String usercode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).sendXxzxSmsCode(usercode);
    }

    /**
     * Maps to updateSbkTel. The order usercode, exception, smscode must match because all three
     * are Strings.
     */
    @Override
    public l_2<ExceptionBean> submitException(String usercode, String exception, String smscode) {
        return mRepositoryManager.obtainRetrofitService(SbkApi.class).updateSbkTel(usercode,exception,smscode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
