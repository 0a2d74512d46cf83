/*
 * Loads a paged list ten items at a time. refresh() and loadNextPage() read the token through
 * TokenManager and hand it to the private loadData, which queries the model for the current page
 * and either replaces or extends the shared items list before notifying the adapter. page,
 * firstLoad and loadingEnabled carry over between calls: page goes to 0 on refresh and up by one
 * before each next-page request. The first refresh starts at ON_CREATE, and onDestroy drops the
 * adapter and list that onNext uses.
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
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.SyjlModel;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description: Presenter - 分页加载列表数据
 */
@ActivityScope
public class JycySyjlPresenter extends BasePresenter<SyjlModel, LoadingView2> {
    /**
     * Not assigned here; application must be set before refresh or loadNextPage read the token,
     * and rxErrorHandler before a subscriber is built.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * onNext edits items and only notifies adapter, so the adapter has to display this same list.
     */
    SyjlAdapter adapter;
    List<SyjlBean.ContentBean> items;
    /**
     * First refresh sends spotLoad false and later refreshes send true; loadingEnabled turns false
     * once any request finishes.
     */
    private boolean firstLoad = true;
    private boolean loadingEnabled = true;
    private int page = 0;

    public JycySyjlPresenter(SyjlModel model, LoadingView2 rootView) {
        super(model, rootView);
    }

    /**
     * The token is taken by the caller, so each call uses the token current at that moment.
     */
    private void loadData(String token, boolean pullToRefresh) {
        if (pullToRefresh) page = 0;
        boolean spotLoad = false;
        // Next-page loads always send spotLoad false. For example, the refresh from onCreate sends
        // (0, false) and a second pull sends (0, true).
        if (pullToRefresh && firstLoad) {
            firstLoad = false;
            spotLoad = false;
        } else {
            spotLoad = pullToRefresh;
        }

        // Asks for 10 items per page with up to three delayed retries. The showLoading in
        // doOnSubscribe runs on the main thread because of the later subscribeOn. The chain is
        // disposed with the view's lifecycle.
        mModel.querySyjl(token, page + "", "10", spotLoad)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SyjlBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SyjlBean bean) {
                        List<SyjlBean.ContentBean> list = bean.getContent();
                        // On the last page the view gets setRefreshing(true) after a next-page
                        // load and setRefreshing(false) after a refresh.
                        if (bean.isLast()) {
                            mRootView.setRefreshing(!pullToRefresh);
                        }
                        if (pullToRefresh) items.clear(); //如果是下拉刷新则清空列表
                        // Taken after any clear, so a next page of 10 on top of 20 rows reports an
                        // insert at 20 for 10 rows.
                        int preEndIndex = items.size();
                        items.addAll(list);
                        if (pullToRefresh) {
                            // An empty list after a refresh shows the error state.
                            if (items.size() == 0) {
                                mRootView.showError();
                            } else {
                                mRootView.showSuccess();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(preEndIndex, list.size());
                        }
                    }

                });
    }

    /**
     * Shown only for refreshes, and only until the first request ends.
     */
    private void showLoading(boolean pullToRefresh, Disposable disposable) {
        if (loadingEnabled && pullToRefresh) {
            mRootView.showLoading();
        }
    }

    /**
     * Called through doFinally on success, error or disposal.
     */
    private void hideLoading() {
        loadingEnabled = false;
        mRootView.hideLoading();
    }

    /**
     * Moves to the following page before the request is sent.
     */
    public void loadNextPage() {
        page = page + 1;
        loadData(TokenManager.getToken(application), false);
    }

    public void refresh() {
        loadData(TokenManager.getToken(application), true);
    }

    /**
     * Starts the first load when the lifecycle reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
        // adapter and items are dropped here too, and onNext dereferences both.
        this.adapter = null;
        this.items = null;
    }
}
