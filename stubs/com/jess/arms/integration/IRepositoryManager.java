// Stand-in for MVPArms' IRepositoryManager: hands out the app's Retrofit services and RxCache services.
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
