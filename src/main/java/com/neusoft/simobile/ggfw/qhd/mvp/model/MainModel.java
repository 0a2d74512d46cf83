/*
 * Supplies the home screen's data. Function lists, messages and user info are fetched through the
 * MessageApi and UserApi Retrofit services. getHomeItems alone goes through an RxCache provider:
 * the getHotFunctions request is wrapped with Observable.just, and flatMap passes it to
 * getHomeItems in DataCacheApi under a key made from the page number. The cache's Reply is then
 * mapped down to the list of items. The other methods return the Retrofit Observable directly, so
 * their requests run on each subscription. A lifecycle callback logs when the observed owner
 * pauses.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.cache.DataCacheApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.MessageApi;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.UserApi;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

@ActivityScope
public class MainModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.HomeModel {

    Gson mapper;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<HomeViewBean>> getHomeViews(String userId, String cache) {
        // The cache argument is sent to the server as a request parameter; no local caching is
        // applied to this call.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getTopFunctions(userId, cache);
    }

    @Override
    public Observable<List<HomeViewBean.ItemsBean>> getHomeItems(final int page, boolean update) {
        // getHotFunctions takes no page argument, so the same request serves as the loader for
        // every page key.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .getHotFunctions()).flatMap(new Function<Observable<List<HomeViewBean.ItemsBean>>, ObservableSource<List<HomeViewBean.ItemsBean>>>() {
            @Override
            public ObservableSource<List<HomeViewBean.ItemsBean>> apply(final Observable<List<HomeViewBean.ItemsBean>> listObservable) {
                // DynamicKey(page) boxes the int, so page 2 is stored apart from page 1.
                // EvictDynamicKey(update) clears only that page when update is true.
                return mRepositoryManager.obtainCacheService(DataCacheApi.class)
                        .getHomeItems(listObservable, new DynamicKey(page), new io.rx_cache2.EvictDynamicKey(update))
                        .map(new Function<Reply<List<HomeViewBean.ItemsBean>>, List<HomeViewBean.ItemsBean>>() {
                            @Override
                            public List<HomeViewBean.ItemsBean> apply(Reply<List<HomeViewBean.ItemsBean>> listReply) throws Exception {
                                // Strips the Reply so subscribers receive the plain item list.
                                return listReply.getData();
                            }
                        });
            }
        });
    }

    @Override
    public Observable<MessageBean> getMessage() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getMessageConfig();
    }

    @Override
    public Observable<UserInfoBean> getUserInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo(userId);
    }

    @Override
    public Observable<List<HomeViewBean>> getAllHomeViews() {
        // getAllHomeViews takes no user id, unlike getHomeViews, and returns the list from
        // getTopFunctionsDefault.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getTopFunctionsDefault();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        //释放资源
        timber.log.Timber.d("Release Resource");
    }
}
