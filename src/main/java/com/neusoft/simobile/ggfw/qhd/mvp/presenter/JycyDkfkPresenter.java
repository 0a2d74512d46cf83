/*
 * Shows a paged list of records for the current token. refresh loads page 0 and replaces the list,
 * while loadNextPage advances the page and appends to it. The injected items list is shared with
 * the injected adapter: onNext changes it on the main thread and then notifies the adapter to
 * match. Two flags shape the first load. firstLoad changes the flag sent to the model on the very
 * first refresh, and showLoadingAllowed lets the loading indicator appear only until the first
 * request ends. The ON_CREATE lifecycle event starts the first refresh.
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
import com.neusoft.simobile.ggfw.qhd.contract.JycyDkfkModel2;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JycyDkfkPresenter extends BasePresenter<JycyDkfkModel2, ToggleSwitchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    JycyDkfkAdapter adapter;
    @Inject
    List<JycyDkfkBean.ContentBean> items;
    /**
     * True until the first refresh has been issued.
     */
    private boolean firstLoad = true;
    /**
     * Cleared in doFinally, so once the first request ends, whether it succeeded or failed, no
     * later refresh shows the loading indicator.
     */
    private boolean showLoadingAllowed = true;
    /**
     * Zero-based page index, sent to the model as a string together with a page size of "10".
     */
    private int page = 0;


    @Inject
    public JycyDkfkPresenter(JycyDkfkModel2 model, ToggleSwitchView rootView) {
        super(model, rootView);
    }

    /**
     * b is true for a refresh. _b keeps the caller's value and drives the UI updates. The b sent
     * to the model is false only on the first refresh. Example: the ON_CREATE refresh sends page
     * "0" with false, a later refresh sends "0" with true, and loadNextPage after that sends "1"
     * with false.
     */
    private void fetchPage(String access_token, boolean b) {
        if (b)
            page = 0;
        boolean _b = b;
        if (b && firstLoad) {
            b = false;
            firstLoad = false;
        }
        // On failure the request is retried up to three times, two seconds apart.
        mModel.getDkfk(access_token, page + "", "10", b)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(_b, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JycyDkfkBean>(errorHandler) {
                    @Override
                    public void onNext(JycyDkfkBean jycyDkFK) {
                        List<JycyDkfkBean.ContentBean> bankList = jycyDkFK.getContent();
                        // On the last page setPanelVisible receives !_b, which is false after a
                        // refresh and true after an appended page.
                        if (jycyDkFK.isLast())
                            mRootView.setPanelVisible(!_b);
                        if (_b)
                            items.clear();
                        // The size before appending is the start of the inserted range. For
                        // example, 10 items plus 10 new ones gives notifyItemRangeInserted(10,
                        // 10).
                        int last = items.size();
                        items.addAll(bankList);
                        if (_b) {
                            // An empty refresh calls hidePanel and a non-empty one calls
                            // showPanel. Because a refresh replaces the whole list, the adapter is
                            // notified of a full change.
                            if (items.size() == 0)
                                mRootView.hidePanel();
                            else
                                mRootView.showPanel();
                            adapter.notifyDataSetChanged();
                        } else
                            adapter.notifyItemRangeInserted(last, bankList.size());
                    }
                });

    }

    private void showLoadingOnSubscribe(boolean b, Disposable disposable) {
        if (showLoadingAllowed && b)
            mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        showLoadingAllowed = false;
        mRootView.hideLoading();
    }

    /**
     * The page is advanced before the request, so the request carries the new index.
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
        // After the base cleanup, drops the error handler, the application, the adapter and the
        // shared list.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.adapter = null;
        this.items = null;
    }
}
