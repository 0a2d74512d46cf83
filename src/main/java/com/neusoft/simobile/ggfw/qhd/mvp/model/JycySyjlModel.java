/*
 * Looks up unemployment-registration records and caches them per zjhm through the getSyjlRecords
 * RxCache provider. querySyjl builds the getSyjl Observable from operate, zjhm and dlysm, wraps it
 * in Observable.just, and flatMap passes it to fetchCached as the loader. fetchCached keys the
 * entry by zjhm only and evicts that key when update is true. It then maps the Reply to its
 * SyjlBean.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

//失业登记信息查询
@ActivityScope
public class JycySyjlModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.SyjlModel {

    Gson mapper;
    Application application;

    public JycySyjlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SyjlBean> querySyjl(String operate, String zjhm, String dlysm, boolean update) {
        // Retrofit's Observable is cold, so this line issues no request on its own.
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getSyjl(operate, zjhm, dlysm))
                .flatMap(new Function<Observable<SyjlBean>, ObservableSource<SyjlBean>>() {
                    @Override
                    public ObservableSource<SyjlBean> apply(final Observable<SyjlBean> listObservable) {
                        return fetchCached(zjhm, update, listObservable);
                    }
                });
    }

    private ObservableSource<SyjlBean> fetchCached(String zjhm, boolean update, Observable<SyjlBean> listObservable) {
        // With update false and an entry stored for zjhm, the cached bean is returned and the
        // loader is never run.
        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getSyjlRecords(listObservable,
                new DynamicKey(zjhm), new io.rx_cache2.EvictDynamicKey(update))
                .map(new Function<Reply<SyjlBean>, SyjlBean>() {
                    @Override
                    public SyjlBean apply(Reply<SyjlBean> beanReply) throws Exception {
                        return beanReply.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
