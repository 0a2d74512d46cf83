/*
 * Queries employment registration records through the getJyjlcxRecords RxCache provider.
 * queryJyjlcx builds the getJyjl Retrofit Observable, wraps it in Observable.just, and flatMap
 * passes it as the loader to the cache call. The cache key joins the three request arguments with
 * "|". The network request runs only when the cache misses or the entry has been evicted. The
 * emitted value is the JyjlcxBean taken out of the Reply.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

// 就业登记情况
@ActivityScope
public class JycyJyjlModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.JyjlcxModel {

    Gson mapper;
    Application application;

    public JycyJyjlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The cached query is keyed by all three arguments, so one person's page is never served for
     * another.
     */
    @Override
    public Observable<JyjlcxBean> queryJyjlcx(String operate, String jyjlsm, String emmdlyxzt, boolean update) {
        // The key is built by joining the arguments; for example "a", "b" and "c" give the key
        // "a|b|c". A null argument takes part as the text "null".
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getJyjl(operate, jyjlsm, emmdlyxzt))
                .flatMap(new Function<Observable<JyjlcxBean>, ObservableSource<JyjlcxBean>>() {
                    // EvictProvider(true) clears every entry of this provider, under all keys, not
                    // only the current one. A refresh for one query therefore also discards the
                    // cached results of other queries.
                    @Override
                    public ObservableSource<JyjlcxBean> apply(final Observable<JyjlcxBean> listObservable) {
                        // The update flag goes to the cache call with that key. The Reply is
                        // unwrapped, so the source of the data is not passed on.
                        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getJyjlcxRecords(listObservable,
                                new DynamicKey(operate + "|" + jyjlsm + "|" + emmdlyxzt), new EvictProvider(update))
                                .map(new Function<Reply<JyjlcxBean>, JyjlcxBean>() {
                                    @Override
                                    public JyjlcxBean apply(Reply<JyjlcxBean> jyjlcxBeanReply) throws Exception {
                                        // Unwrapping happens after the cache decision, so cached
                                        // and fresh data take the same path from here on.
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
