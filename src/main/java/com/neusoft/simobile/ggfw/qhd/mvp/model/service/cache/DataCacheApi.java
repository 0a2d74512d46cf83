/*
 * Declares RxCache providers that wrap network Observables with a local cache. Each method takes
 * the source Observable, a DynamicKey that keeps separate entries under one provider, and an
 * EvictProvider that can force a refetch. Each returns a Reply holding the data and where it came
 * from. Every entry expires two minutes after it is stored.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import io.reactivex.Observable;

import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * cache
 */
public interface DataCacheApi {

    /**
     * If a record type is cached less than two minutes ago, the stored Reply is emitted without
     * subscribing to the passed Observable. Otherwise the Observable is run and its result is
     * stored.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<PushRecordBean>> getPushRecords(Observable<PushRecordBean> observable, DynamicKey recordType, EvictProvider cacheType);

    /**
     * Each distinct DynamicKey value, such as a page number or a query string, gets its own entry
     * here.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<DdydBean>> getDdydRecords(Observable<DdydBean> observable, DynamicKey ddydBean, EvictProvider cacheType);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SyjlBean>> getSyjlRecords(Observable<SyjlBean> observable, DynamicKey syjlBean, EvictProvider cacheType);

    /**
     * Passing an EvictProvider built with true drops the cached entry first, so the wrapped
     * request always runs.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<JycyDkhkBean>> getDkhkRecords(Observable<JycyDkhkBean> observable, DynamicKey dkhkBean, EvictProvider cacheType);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CyDksqBean>> getDksqRecords(Observable<CyDksqBean> observable, DynamicKey dksqBean, EvictProvider cacheType);

    /**
     * Caches the whole item list as one entry per key, so the list is replaced as a whole, never
     * merged.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<HomeViewBean.ItemsBean>>> getHomeItems(Observable<List<HomeViewBean.ItemsBean>> observable, DynamicKey homeItems, EvictProvider cacheType);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<YpmlBean>> getYpmlRecords(Observable<YpmlBean> observable, DynamicKey ypmlBean, EvictProvider cacheType);

    /**
     * Uses the same two minute lifetime as the loan application records, so both loan views can be
     * stale by up to that long.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<JycyDkfkBean>> getDkfkRecords(Observable<JycyDkfkBean> observable, DynamicKey dkfkBean, EvictProvider cacheType);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ZlmlBean>> getZlmlRecords(Observable<ZlmlBean> observable, DynamicKey zlmlBean, EvictProvider cacheType);

    /**
     * The Reply also tells the caller whether the data came from the cloud or from memory or disk.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<JyknBean>> getJyknRecords(Observable<JyknBean> observable, DynamicKey jyknBean, EvictProvider cacheType);

    /**
     * Stores its data as a separate entry from the other job providers, even when they use the
     * same DynamicKey.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<JyjlcxBean>> getJyjlcxRecords(Observable<JyjlcxBean> observable, DynamicKey jyjlcxBean, EvictProvider cacheType);

}
