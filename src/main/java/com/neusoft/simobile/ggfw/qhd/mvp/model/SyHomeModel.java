/*
 * Gives the home screen RxJava Observables for its server queries. Each method fetches a Retrofit
 * service from the repository manager and returns the call's Observable unchanged. ShbzApi serves
 * most of them and UserApi serves the user-info lookup. Arguments go through positionally, so the
 * caller's order must match the service method's parameters.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.SyModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.ShbzApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SyHomeModel extends BaseModel implements SyModel {
    Gson gson;
    Application application;

    public SyHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only calls the base model's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<LhyalJdBean> getLhyalJd(String pseneId, String s, String s2, String s3) {
        // pseneId, s, s2 and s3 are passed in that order to ShbzApi.queryLhryShjg; swapping the
        // unnamed strings changes the request.
        return mRepositoryManager.obtainRetrofitService(ShbzApi.class)
                .queryLhryShjg(pseneId, s, s2, s3);
    }

    @Override
    public Observable<List<AA10Bean>> getAA10List(String kind) {
        // Unlike SplashModel.getAA10List, this version passes a kind argument through to
        // ShbzApi.getAa10Codes.
        return mRepositoryManager.obtainRetrofitService(ShbzApi.class)
                .getAa10Codes(kind);
    }

    @Override
    public Observable<MessageBeanForSy> getMessage() {
        // Reads the home-screen message from ShbzApi.getSyjMessage.
        return mRepositoryManager.obtainRetrofitService(ShbzApi.class)
                .getSyjMessage();
    }

    @Override
    public Observable<UserInfoBean> getUserInfo(String aab001) {
        // The aab001 value is the single argument to UserApi.getUserInfo, the same call
        // SettingModel makes with an id number.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getUserInfo(aab001);
    }

    @Override
    public Observable<SyjslResultBean> getSyjslResult(String aaB001,String date, String aae003, String sb_cbd_names_other, String bud001, String bud003,String aab301) {
        // All seven strings go to ShbzApi.querySyjResult in the order received, from aaB001
        // through aab301.
        return mRepositoryManager.obtainRetrofitService(ShbzApi.class)
                .querySyjResult(aaB001,date, aae003, sb_cbd_names_other, bud001, bud003,aab301);
    }
}
