/*
 * Loads a person's loan-repayment record through the same two-stage pipeline as the other cached
 * models. queryRecords wraps the not-yet-subscribed Retrofit Observable in Observable.just, and
 * flatMap passes it to fetchCached. fetchCached hands it to the getDkhkRecords cache provider
 * under a key made from idNum only, so lxid and dlysm do not take part in the lookup. The update
 * flag controls eviction of that one key, and the Reply is mapped down to its data before it
 * reaches the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

//贷款还款情况查询
@ActivityScope
public class JycyDkhkModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.QueryModel {

    Gson mapper;
    Application application;

    public JycyDkhkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JycyDkhkBean> queryRecords(String lxid, String idNum, String dlysm, boolean update) {
        // lxid, idNum and dlysm go to getDkhkInfo in that order, but the request only happens if
        // the cache calls the loader.
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getDkhkInfo(lxid, idNum, dlysm))
                .flatMap(new Function<Observable<JycyDkhkBean>, ObservableSource<JycyDkhkBean>>() {
                    @Override
                    public ObservableSource<JycyDkhkBean> apply(final Observable<JycyDkhkBean> listObservable) {
                        return fetchCached(idNum, update, listObservable);
                    }
                });
    }

    private ObservableSource<JycyDkhkBean> fetchCached(String idNum, boolean update, Observable<JycyDkhkBean> listObservable) {
        // For example, update=true for idNum "X" clears only the "X" entry before the lookup, and
        // entries stored for other idNum values stay in place.
        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getDkhkRecords(listObservable,
                new DynamicKey(idNum), new io.rx_cache2.EvictDynamicKey(update))
                .map(new Function<Reply<JycyDkhkBean>, JycyDkhkBean>() {
                    @Override
                    public JycyDkhkBean apply(Reply<JycyDkhkBean> dkhkBeanReply) throws Exception {
                        return dkhkBeanReply.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
