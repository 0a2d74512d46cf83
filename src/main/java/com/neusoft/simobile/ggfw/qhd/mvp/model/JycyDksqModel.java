/*
 * Retrieves a person's loan-application record, caching it per ID number through RxCache.
 * applyLoan creates the getDksqInfo Observable from operate, idNum and dlysm, wraps it in
 * Observable.just, and flatMap forwards it to fetchCached as the loader. fetchCached looks it up
 * in the getDksqRecords provider under idNum and evicts that single key first when update is true.
 * The result is emitted as a plain CyDksqBean once the Reply wrapper has been removed.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.JycyApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

//贷款申请情况查询
@ActivityScope
public class JycyDksqModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.LoanApplyModel {

    Gson mapper;
    Application application;

    public JycyDksqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CyDksqBean> applyLoan(String operate, String idNum, String dlysm, boolean update) {
        // operate is forwarded as the first request argument; only idNum is used again later, as
        // the cache key.
        return Observable.just(mRepositoryManager.obtainRetrofitService(JycyApi.class).getDksqInfo(operate, idNum, dlysm))
                .flatMap(new Function<Observable<CyDksqBean>, ObservableSource<CyDksqBean>>() {
                    @Override
                    public ObservableSource<CyDksqBean> apply(final Observable<CyDksqBean> listObservable) {
                        return fetchCached(idNum, update, listObservable);
                    }
                });
    }

    private ObservableSource<CyDksqBean> fetchCached(String idNum, boolean update, Observable<CyDksqBean> listObservable) {
        // On a cache hit with update false the network Observable is never subscribed, so no
        // request is sent.
        return mRepositoryManager.obtainCacheService(DataCacheApi.class).getDksqRecords(listObservable,
                new DynamicKey(idNum), new io.rx_cache2.EvictDynamicKey(update))
                .map(new Function<Reply<CyDksqBean>, CyDksqBean>(){
                    @Override
                    public CyDksqBean apply(Reply<CyDksqBean> dksqBeanReply) throws Exception {
                        // getData drops the Reply's source information; callers cannot tell a
                        // cached result from a fresh one.
                        return dksqBeanReply.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
