/*
 * Pages through loan application records for the current token via LoanApplyModel. refresh reloads
 * from page 0 and replaces the injected items list. loadNextPage moves to the next page and
 * appends to that list. The injected adapter shares the list and is notified of each change on the
 * main thread. The ON_CREATE lifecycle event runs the first refresh, which sends false as the
 * model flag; the loading indicator is offered only until that first request ends.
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
import com.neusoft.simobile.ggfw.qhd.contract.LoanApplyModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JycyDksqPresenter extends BasePresenter<LoanApplyModel, RefreshView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    CyDksqAdapter adapter;
    @Inject
    List<CyDksqBean.ContentBean> items;
    /**
     * True until the first refresh.
     */
    private boolean firstLoad = true;
    /**
     * Cleared when any request finishes, so only the first refresh can show the loading indicator.
     */
    private boolean showLoadingAllowed = true;

    /**
     * Zero-based page number sent as a string, with "10" rows per page.
     */
    private int page = 0;

    @Inject
    public JycyDksqPresenter(LoanApplyModel model, RefreshView rootView) {
        super(model, rootView);
    }

    /**
     * showLoading keeps the original refresh flag for the UI. isLoadingFirstPage, as sent to the
     * model, becomes false on the first refresh only. Example: the ON_CREATE refresh sends ("0",
     * false), a later refresh sends ("0", true), and loadNextPage then sends ("1", false).
     */
    private void fetchPage(String accessToken, boolean isLoadingFirstPage) {
        if (isLoadingFirstPage)
            page = 0;
        boolean showLoading = isLoadingFirstPage;
        if (isLoadingFirstPage && firstLoad) {
            isLoadingFirstPage = false;
            firstLoad = false;
        }
        // A failed request is retried up to three times, each after two seconds.
        mModel.applyLoan(accessToken, page + "", "10", isLoadingFirstPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CyDksqBean>(errorHandler) {
                    @Override
                    public void onNext(CyDksqBean bean) {
                        List<CyDksqBean.ContentBean> bankList = bean.getContent();
                        // On the last page setRefreshing receives false after a refresh and true
                        // after an appended page.
                        if (bean.isLast())
                            mRootView.setRefreshing(!showLoading);
                        if (showLoading)
                            items.clear();
                        // The count before addAll is the insert position. For example, 10 existing
                        // items plus 5 new ones gives notifyItemRangeInserted(10, 5).
                        int last = items.size();
                        items.addAll(bankList);
                        // A refresh that yields no items calls showError; otherwise it calls
                        // showSuccess. Either way the whole adapter is refreshed.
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
     * Increments before fetching, so the request carries the new page number.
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
        // Clears only the error handler and the application; the adapter and the list stay
        // referenced.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }
}
