/*
 * Loads a paged list of records for the current token through QueryModel and keeps the injected
 * items list and adapter in step. refresh resets to page 0 and replaces the list, and loadNextPage
 * increments the page and appends. The ON_CREATE lifecycle event triggers the first refresh.
 * firstLoad alters the model flag on that first refresh only. showLoadingAllowed limits the
 * loading indicator to the period before the first request finishes, whatever its outcome.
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
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.contract.QueryModel;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JycyDkhkPresenter extends BasePresenter<QueryModel, LoadingView3> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    JycyDkhkAdapter adapter;
    @Inject
    List<JycyDkhkBean.ContentBean> items;
    /**
     * Set to false once the first refresh has been sent.
     */
    private boolean firstLoad = true;
    /**
     * Turned off in doFinally, after which refreshes no longer call showLoading.
     */
    private boolean showLoadingAllowed = true;

    /**
     * Page index, starting at 0 and sent with a page size of "10".
     */
    private int page = 0;

    @Inject
    public JycyDkhkPresenter(QueryModel model, LoadingView3 rootView) {
        super(model, rootView);
    }

    /**
     * _b holds the caller's refresh flag for the UI logic. b, which goes to the model, is flipped
     * to false on the first refresh only. Example: the first refresh sends ("0", false), a second
     * refresh sends ("0", true), and the next page after that sends ("1", false).
     */
    private void fetchPage(String token, boolean b) {
        if (b)
            page = 0;
        boolean _b = b;
        if (b && firstLoad) {
            b = false;
            firstLoad = false;
        }
        // A failed request is retried up to three times with a two-second delay. Loading is shown
        // on the main thread and results are delivered there too.
        mModel.queryRecords(token, "" + page, "10", b)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(subscription -> showLoadingOnSubscribe(_b, subscription))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JycyDkhkBean>(errorHandler) {
                    @Override
                    public void onNext(JycyDkhkBean res) {
                        List<JycyDkhkBean.ContentBean> bankList = res.getContent();
                        // When the server marks the last page, showLoading2 gets false after a
                        // refresh and true after appending.
                        if (res.isLast())
                            mRootView.showLoading2(!_b);
                        if (_b)
                            items.clear();
                        // The old size marks where the new rows begin. For example, 20 old items
                        // and 7 new ones notify an insert of 7 rows at index 20.
                        int last = items.size();
                        items.addAll(bankList);
                        if (_b) {
                            // If a refresh returns no items, showMessage3 is called, otherwise
                            // hideLoading3. In both cases the adapter then redraws everything.
                            if (items.size() == 0)
                                mRootView.showMessage3();
                            else
                                mRootView.hideLoading3();
                            adapter.notifyDataSetChanged();
                        } else
                            adapter.notifyItemRangeInserted(last, bankList.size());
                    }
                });

    }

    private void showLoadingOnSubscribe(boolean b, Object subscription) {
        if (showLoadingAllowed && b)
            mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        showLoadingAllowed = false;
        mRootView.hideLoading();
    }


    /**
     * The page is incremented first, so page 0 is followed by a request for "1".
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
        // Releases the injected references, including the adapter and the list, after the base
        // cleanup.
        super.onDestroy();
        errorHandler = null;
        application = null;
        adapter = null;
        items = null;
    }
}
