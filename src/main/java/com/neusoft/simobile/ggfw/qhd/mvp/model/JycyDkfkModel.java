/*
 * Fetches one person's loan-disbursement record from the server and routes it through an RxCache
 * provider, so a repeat query can be answered from the cache. getDkfk builds the Retrofit
 * Observable without subscribing to it and wraps it with Observable.just. flatMap then hands it to
 * fetchCached, which passes it to the cache as the loader. The cache entry is keyed by idNum
 * alone; the update flag decides whether that entry is dropped first. Callers get the bare bean,
 * not the cache's Reply wrapper.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

//贷款发放情况查询
@ActivityScope
public class JycyDkfkModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.JycyDkfkModel2 {

    Gson mapper;
    Application application;

    public JycyDkfkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JycyDkfkBean> getDkfk(String lxid, String idNum, String dlysm, boolean update) {
        // Building the Retrofit Observable sends no request; the request runs only when the cache
        // subscribes to it as the loader.
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getDkfkInfo(lxid, idNum, dlysm))
                .flatMap(new Function<Observable<JycyDkfkBean>, ObservableSource<JycyDkfkBean>>() {
                    @Override
                    public ObservableSource<JycyDkfkBean> apply(final Observable<JycyDkfkBean> listObservable) {
                        return fetchCached(idNum, update, listObservable);
                    }
                });
    }

    private ObservableSource<JycyDkfkBean> fetchCached(String idNum, boolean update, Observable<JycyDkfkBean> listObservable) {
        // EvictDynamicKey(true) drops only the entry under this idNum, so the loader refetches it.
        // With false, a stored entry is returned and no request is made.
        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getDkfkRecords(listObservable,
                new DynamicKey(idNum), new io.rx_cache2.EvictDynamicKey(update))
                .map(new Function<Reply<JycyDkfkBean>, JycyDkfkBean>() {
                    @Override
                    public JycyDkfkBean apply(Reply<JycyDkfkBean> dkhkBeanReply) throws Exception {
                        return dkhkBeanReply.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
