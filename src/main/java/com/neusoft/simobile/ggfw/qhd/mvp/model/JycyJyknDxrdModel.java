/*
 * Queries employment-difficulty records and caches them through the getJyknRecords RxCache
 * provider. queryJykn creates the getJykn Retrofit Observable from operate, jyjlsm and emmdlyxzt,
 * wraps it with Observable.just, and flatMap hands it to the cache as the loader. The entry is
 * stored under those three values joined by "|", and update decides whether the provider is
 * cleared before the lookup. Only the JyknBean inside the Reply reaches the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

@ActivityScope
public class JycyJyknDxrdModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.JyknModel {

    Gson mapper;
    Application application;

    public JycyJyknDxrdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * operate, jyjlsm and emmdlyxzt all make up the cache key, so one person's page is never
     * served for another.
     */
    @Override
    public Observable<JyknBean> queryJykn(String operate, String jyjlsm, String emmdlyxzt, boolean update) {
        // The request is not sent here; it runs only if the cache subscribes to the loader.
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getJykn(operate, jyjlsm, emmdlyxzt))
                .flatMap(new Function<Observable<JyknBean>, ObservableSource<JyknBean>>() {
                    // Because EvictProvider, not EvictDynamicKey, is used, update=true empties the
                    // whole getJyknRecords store. For example, refreshing "a|b|c" also drops a
                    // stored "a|b|d".
                    @Override
                    public ObservableSource<JyknBean> apply(final Observable<JyknBean> listObservable) {
                        // The update flag accompanies that key into the cache call. Only the
                        // data part of the Reply is emitted.
                        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getJyknRecords(listObservable,
                                new DynamicKey(operate + "|" + jyjlsm + "|" + emmdlyxzt), new EvictProvider(update))
                                .map(new Function<Reply<JyknBean>, JyknBean>() {
                                    @Override
                                    public JyknBean apply(Reply<JyknBean> jyjlcxBeanReply) throws Exception {
                                        // Emits the data of the Reply whether it came from memory,
                                        // disk or the loader.
                                        return jyjlcxBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
