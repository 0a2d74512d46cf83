package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.DdydModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.FwzyApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;

import com.google.gson.Gson;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

@ActivityScope
public class FwzyDdydModel extends BaseModel implements DdydModel {
    Gson gson;
    Application application;

    public FwzyDdydModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The network Observable is built but not subscribed here. just() wraps it so flatMap can pass
     * it as the source to getDdydRecords. The cache key combines every query value, so a page of
     * one search is never served for another. update goes to the cache call
     * through EvictProvider.
     */
    @Override
    public Observable<DdydBean> getDdyd(String key, String user_id, String UID2, String organCode, String date,String tmp, boolean update) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(FwzyApi.class).getYyyd(key, user_id, UID2,organCode,date,tmp))
                .flatMap(new Function<Observable<DdydBean>, ObservableSource<DdydBean>>() {
                    @Override
                    public ObservableSource<DdydBean> apply(Observable<DdydBean> listObservable) {
                        return  mRepositoryManager.obtainCacheService(DataCacheApi.class).getDdydRecords(listObservable,
                                new DynamicKey(key + "|" + user_id + "|" + UID2 + "|" + organCode + "|" + date + "|" + tmp), new EvictProvider(update))
                                .map(listReply -> listReply.getData());
                    }
                });

    }

}
