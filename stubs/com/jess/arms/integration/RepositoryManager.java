// Stand-in for MVPArms' RepositoryManager: builds each Retrofit service and each RxCache service once and keeps it.
package com.jess.arms.integration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    private final Retrofit retrofit;
    private final RxCache rxCache;
    /**
     * Both service kinds share this one map keyed by class, unlike MVPArms, which keeps a separate
     * cache for each.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainCacheService(Class<T> cache) {
        return (T) services.computeIfAbsent(cache, rxCache::using);
    }
}
