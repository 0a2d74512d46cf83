/*
 * Shows a paged list of records for the current token through JyjlcxModel. refresh restarts at
 * page 0 and replaces the injected items list. loadNextPage advances the page and appends. The
 * injected adapter is notified of each change on the main thread. The ON_CREATE lifecycle event
 * issues the first refresh, which sends false as the model flag. The loading indicator is allowed
 * only until the first request ends. onDestroy also resets the paging state.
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
import com.neusoft.simobile.ggfw.qhd.contract.JyjlcxModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JycyJyjlPresenter extends BasePresenter<JyjlcxModel, RefreshView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    JyjlcxAdapter adapter;
    @Inject
    List<JyjlcxBean.ContentBean> items;
    /**
     * True until the first refresh has been issued.
     */
    private boolean firstLoad = true;
    /**
     * Set to false in doFinally and in onDestroy, which stops showLoading for later refreshes.
     */
    private boolean showLoadingAllowed = true;
    /**
     * Zero-based page index, sent as a string with a page size of "10".
     */
    private int page = 0;


    @Inject
    public JycyJyjlPresenter(JyjlcxModel jyjlcxModel, RefreshView2 rootView) {
        super(jyjlcxModel, rootView);
    }

    /**
     * showLoading keeps the caller's refresh flag for the UI. The flag sent to the model is false
     * on the first refresh only. Example: the first refresh sends ("0", false), a later refresh
     * sends ("0", true), and a next-page call then sends ("1", false).
     */
    private void fetchPage(String accessToken, boolean isLoadingFirstPage) {
        if (isLoadingFirstPage)
            page = 0;
        boolean showLoading = isLoadingFirstPage;
        if (isLoadingFirstPage && firstLoad) {
            isLoadingFirstPage = false;
            firstLoad = false;
        }
        // A failed request is retried at most three times, two seconds apart, and results are
        // observed on the main thread.
        mModel.queryJyjlcx(accessToken, page + "", "10", isLoadingFirstPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JyjlcxBean>(errorHandler) {
                    @Override
                    public void onNext(JyjlcxBean t) {
                        List<JyjlcxBean.ContentBean> bankList = t.getContent();
                        // On the final page setRefreshing gets false after a refresh and true
                        // after an appended page.
                        if (t.isLast())
                            mRootView.setRefreshing(!showLoading);
                        if (showLoading)
                            items.clear();
                        // The pre-append size becomes the insert start. For example, 30 items plus
                        // 10 new ones gives notifyItemRangeInserted(30, 10).
                        int last = items.size();
                        items.addAll(bankList);
                        // After a refresh, no items calls showError and any items call
                        // showSuccess, followed by a full adapter refresh.
                        if (showLoading) {
                            if (items.size() == 0)
                                mRootView.showError();
                            else
                                mRootView.showSuccess();
                            adapter.notifyDataSetChanged();
                        } else
                            adapter.notifyItemRangeInserted(last, bankList.size());
                    }
                });
    }

    private void showLoadingOnSubscribe(boolean showLoading, Disposable disposable) {
        if (showLoadingAllowed && showLoading)
            mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        showLoadingAllowed = false;
        mRootView.hideLoading();
    }

    /**
     * The page is incremented before the fetch, so the request uses the new index.
     */
    public void loadNextPage() {
        page++;
        fetchPage(TokenManager.getToken(application), false);
    }

    public void refresh() {
        fetchPage(TokenManager.getToken(application), true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        refresh();
    }

    @Override
    public void onDestroy() {
        // Besides dropping the error handler and the application, this turns off the loading
        // indicator flag and resets the page to 0.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.showLoadingAllowed = false;
        page = 0;
    }
}
