/*
 * Drives a home screen: it fetches home items, banner views, category and notice panes, a message
 * bundle and user info through the HomeModel. Results go either into injected lists behind
 * HomeViewAdapter and HotItemAdapter or straight to the HomeView. Every request has one RxJava
 * shape: network work on the io scheduler, a retry, a loading hook run on the main thread at
 * subscription, results observed on the main thread, a loading-end hook in doFinally, and disposal
 * tied to the view lifecycle. The page and firstLoad fields carry state between refresh calls, and
 * onDestroy drops the list and adapter references, so item and banner loads must not run after it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.contract.HomeModel;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<HomeModel, HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Filled by loadBanners, which appends without clearing; homeAdapter is notified after each
     * append.
     */
    @Inject
    List<HomeViewBean> homeList;
    @Inject
    HomeViewAdapter homeAdapter;
    @Inject
    HotItemAdapter bannerAdapter;
    /**
     * Replaced wholesale on each loadItems result, after which both bannerAdapter and homeAdapter
     * are notified.
     */
    @Inject
    List<HomeViewBean.ItemsBean> items;
    /**
     * Page number sent to getHomeItems; every refresh resets it to 1.
     */
    private int page = 1;
    /**
     * True until the first refresh-type loadItems call clears it; that one call asks the model
     * with reload false.
     */
    private boolean firstLoad = true;

    @Inject
    public MainPresenter(HomeModel model, HomeView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    private void showUserLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideUserLoading() {
        mRootView.hideLoading();
    }

    /**
     * Runs at subscription: a refresh shows the standard loading indicator, while a non-refresh
     * load calls hideLoading6 instead.
     */
    private void toggleItemsLoading(boolean show, Disposable b) {
        if (show) {
            mRootView.showLoading();
        } else {
            mRootView.hideLoading6();
        }
    }

    /**
     * Runs in doFinally after success, error or disposal: a refresh hides the loading indicator,
     * otherwise showEmpty is called.
     */
    private void toggleItemsLoadingDone(boolean show) {
        if (show) {
            mRootView.hideLoading();
        } else {
            mRootView.showEmpty();
        }
    }

    private void showBannerLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideBannerLoading() {
        mRootView.hideLoading();
    }

    private void showCategoryLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideCategoryLoading() {
        mRootView.hideLoading();
    }

    private void showNoticeLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideNoticeLoading() {
        mRootView.hideLoading();
    }

    /**
     * Reloads page 1 of the items and fetches banners; the two requests run independently, so
     * their results can arrive in either order.
     */
    public void refresh() {
        loadItems(true);
        loadBanners();
    }

    /**
     * The reload flag sent to the model equals isRefresh except on the first refresh. The first
     * refresh() gives reload false and clears firstLoad, the second gives reload true, and any
     * loadItems(false) gives false.
     */
    public void loadItems(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        boolean reload = isRefresh;
        if (isRefresh && firstLoad) {
            reload = false;
            firstLoad = false;
        }

        // The first subscribeOn puts the request on the io scheduler, while the later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread so it can touch the
        // view. RetryWithDelay resubscribes once after a one-second wait before an error reaches
        // errorHandler, and bindToLifecycle disposes the chain when the view's lifecycle ends.
        mModel.getHomeItems(page, reload)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> toggleItemsLoading(isRefresh, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> toggleItemsLoadingDone(isRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeViewBean.ItemsBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeViewBean.ItemsBean> list) {
                        // Clearing before adding makes each result replace the list rather than
                        // extend it; both adapters are then told to redraw in full.
                        items.clear();
                        items.addAll(list);
                        bannerAdapter.notifyDataSetChanged();
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void loadBanners() {
        mModel.getAllHomeViews()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showBannerLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBannerLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeViewBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeViewBean> list) {
                        // Appends with no clear, so repeated calls keep adding views; the same
                        // list is also handed to the view directly.
                        homeList.addAll(list);
                        homeAdapter.notifyDataSetChanged();
                        mRootView.showHomeViews(list);
                    }
                });
    }

    /**
     * Fetches views for one pane and hands them only to the view; no injected list or adapter
     * changes.
     */
    public void loadCategory(String paneType, String paneId) {
        mModel.getHomeViews(paneType, paneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showCategoryLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCategoryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeViewBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeViewBean> list) {
                        mRootView.showHomeViews(list);
                    }
                });
    }

    /**
     * Same request as loadCategory, but results go to showHomeItems and the loading goes through
     * the notice hooks.
     */
    public void loadNotices(String paneType, String paneId) {
        mModel.getHomeViews(paneType, paneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showNoticeLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideNoticeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeViewBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeViewBean> list) {
                        mRootView.showHomeItems(list);
                    }
                });
    }

    /**
     * Fetches the message bundle with no loading indicator; str picks where the result goes.
     */
    public void loadMessage(String str) {
        mModel.getMessage()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageBean>(errorHandler) {
                    @Override
                    public void onNext(MessageBean bean) {
                        // Only "Main" and "Sbk" are acted on; any other value, null included,
                        // discards the result.
                        if ("Main".equals(str)) {
                            mRootView.showMessage9(bean);
                        } else if ("Sbk".equals(str)) {
                            // Stored in a static field of EsscSBKCommonUtil, so the value outlives
                            // this presenter.
                            EsscSBKCommonUtil.mUpdateInfo = bean.getESSC_Older_Update_Info();
                        }
                    }
                });
    }

    /**
     * Looks up user info for userCid and passes it to showUserInfo. The onError override only
     * delegates to super, so errors are reported through errorHandler.
     */
    public void loadUserInfo(String userCid) {
        mModel.getUserInfo(userCid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showUserLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(errorHandler) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mRootView.showUserInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected lists, adapters and error handler are dropped
        // so this presenter no longer holds them.
        super.onDestroy();
        homeList = null;
        homeAdapter = null;
        errorHandler = null;
        bannerAdapter = null;
        items = null;
    }
}
