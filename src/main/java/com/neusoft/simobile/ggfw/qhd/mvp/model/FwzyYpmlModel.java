/*
 * Loads Zlml and Ypml lists from FwzyApi behind an RxCache layer. Each getter builds the network
 * Observable and hands it to a DataCacheApi provider along with a DynamicKey and an EvictProvider.
 * It then unwraps the cached Reply to its data. Whether the network request actually runs is
 * decided by the cache provider, not by this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.ZlmlYpmlModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.FwzyApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;

import com.google.gson.Gson;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

@ActivityScope
public class FwzyYpmlModel extends BaseModel implements ZlmlYpmlModel {
    Gson gson;
    Application application;

    public FwzyYpmlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The cache key combines every query value, so a page of one search is never served for
     * another. update is passed through with EvictProvider.
     */
    @Override
    public Observable<ZlmlBean> getZlml(String key, String user_id, String UID2, boolean update) {
            // just() emits the unsubscribed request Observable itself, so flatMap can pass it to
            // the cache provider as the loader. For key "a", user_id "u" and UID2 "x", the
            // DynamicKey string is "a|u|x".
            return Observable.just(mRepositoryManager.obtainRetrofitService(FwzyApi.class).getZlml(key, user_id, UID2))
                    .flatMap(new Function<Observable<ZlmlBean>, ObservableSource<ZlmlBean>>() {
                        @Override
                        public ObservableSource<ZlmlBean> apply(Observable<ZlmlBean> listObservable) {
                            // When update is true, the EvictProvider asks RxCache to discard the
                            // stored data so the loader is used. When it is false, a stored reply
                            // may be returned without any request.
                            return  mRepositoryManager.obtainCacheService(DataCacheApi.class).getZlmlRecords(listObservable,
                                    new DynamicKey(key + "|" + user_id + "|" + UID2), new EvictProvider(update))
                                    .map(listReply -> listReply.getData());
                        }
                    });

        }
    /**
     * Same shape as getZlml but uses a separate cache method, getYpmlRecords, with the same key.
     */
    @Override
    public Observable<YpmlBean> getYpml(String key, String user_id, String UID2, boolean update) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(FwzyApi.class).getYpml(key, user_id, UID2))
                .flatMap(new Function<Observable<YpmlBean>, ObservableSource<YpmlBean>>() {
                    @Override
                    public ObservableSource<YpmlBean> apply(Observable<YpmlBean> listObservable) {
                        // For the same arguments this builds the same key string as getZlml, but
                        // it goes through a different provider method.
                        return  mRepositoryManager.obtainCacheService(DataCacheApi.class).getYpmlRecords(listObservable,
                                new DynamicKey(key + "|" + user_id + "|" + UID2), new EvictProvider(update))
                                .map(listReply -> listReply.getData());
                    }
                });

    }

}
