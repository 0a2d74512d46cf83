/*
 * Loads message data for the messages screen. getAccounts and getTzNew return MessageApi
 * Observables directly, so each subscription sends a fresh request. getPushRecord and
 * getPushRecordByType instead wrap their requests in Observable.just, and flatMap passes each one
 * as the loader to the same getPushRecords RxCache provider. Both methods rely on that one
 * provider and separate their data only by the dynamic key. Each passes update through
 * EvictProvider, so a refresh in either method clears the cached entries of both.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

import java.util.List;

@ActivityScope
public class MoreMessageModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.AccountPushModel {

    Gson mapper;
    Application application;

    public MoreMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AccountBean>> getAccounts(String idcard, String findType) {
        // idcard and findType are forwarded unchanged; the result arrives as one list emission.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getMessages(idcard, findType);
    }

    @Override
    public Observable<GetTzNewBean> getTzNew(String zzId, String findType, int page, String appId) {
        // page is turned into its decimal string, for example 3 becomes "3", because
        // getInformation takes every parameter as text.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getInformation(zzId, findType,
                String.valueOf(page), appId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<PushRecordBean> getPushRecord(final String AnonId, String appId,boolean update) {
        // final on AnonId allows the anonymous function to read it; the request is sent only if
        // the cache calls the loader.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .getAnonRecords(AnonId, appId)).flatMap(new Function<Observable<PushRecordBean>, ObservableSource<PushRecordBean>>() {
            @Override
            public ObservableSource<PushRecordBean> apply(final Observable<PushRecordBean> listObservable) {
                // The key is AnonId alone. EvictProvider(true) wipes every getPushRecords entry,
                // including those that getPushRecordByType stored.
                return mRepositoryManager.obtainCacheService(DataCacheApi.class).getPushRecords(listObservable,
                        new DynamicKey(AnonId), new EvictProvider(update))
                        .map(new Function<Reply<PushRecordBean>, PushRecordBean>() {
                            @Override
                            public PushRecordBean apply(Reply<PushRecordBean> beanReply) throws Exception {
                                // The caller receives the bean without the Reply's source, whether
                                // it was cached or freshly loaded.
                                return beanReply.getData();
                            }
                        });
            }
        });
    }

    /**
     * Uses the same cache call as getPushRecord, but keyed by zzId, AnonId and AppId together,
     * so its entries are kept apart from those of getPushRecord.
     */
    @Override
    public Observable<PushRecordBean> getPushRecordByType(final String zzId,String AnonId,String AppId,boolean update) {
        // getPushRecords on MessageApi takes zzId, AnonId and AppId, while getAnonRecords in
        // getPushRecord takes two values.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .getPushRecords(zzId, AnonId, AppId)).flatMap(new Function<Observable<PushRecordBean>, ObservableSource<PushRecordBean>>() {
            @Override
            public ObservableSource<PushRecordBean> apply(final Observable<PushRecordBean> listObservable) {
                // The update flag goes with the combined key. Only the Reply's data is emitted.
                return mRepositoryManager.obtainCacheService(DataCacheApi.class).getPushRecords(listObservable,
                        new DynamicKey("byType|" + zzId + "|" + AnonId + "|" + AppId), new EvictProvider(update))
                        .map(new Function<Reply<PushRecordBean>, PushRecordBean>() {
                            @Override
                            public PushRecordBean apply(Reply<PushRecordBean> beanReply) throws Exception {
                                // Emits only the bean, the same as getPushRecord, so both methods
                                // hand callers the same shape.
                                return beanReply.getData();
                            }
                        });
            }
        });
    }
}
