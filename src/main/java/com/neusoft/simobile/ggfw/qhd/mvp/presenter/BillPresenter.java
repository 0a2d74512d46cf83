/*
 * Loads a bill list for an id card through the model and shows it in an injected list adapter.
 * loadBills runs the request on an IO thread and shows and hides the view's loading state on the
 * main thread. It ties the subscription to the view's lifecycle. On success it replaces the
 * contents of the injected list before notifying the adapter. Errors go to the injected
 * RxErrorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.contract.BillModel2;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BillPresenter extends BasePresenter<BillModel2, ActivityView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<BillBean> bills;
    @Inject
    BillListAdapter billAdapter;

    @Inject
    public BillPresenter(BillModel2 model, ActivityView mRootView) {
        super(model, mRootView);
    }

    /**
     * RetryWithDelay(1, 1) retries a failed request once after one second, so a failure reaches
     * the error handler after two attempts. The first subscribeOn puts the network call on IO. The
     * second makes doOnSubscribe, and so showLoading, run on the main thread.
     */
    public void loadBills(String idCard) {
        mModel.queryBills(idCard)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((Disposable disposable) -> {
                    showLoadingOnSubscribe(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingOnFinally();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BillBean>>(errorHandler) {
                    @Override
                    public void onNext(List<BillBean> billList) {
                        // Refills the same injected list object in place instead of assigning a
                        // new one. The size check only skips a clear that would do nothing.
                        if (bills.size() > 0) {
                            bills.clear();
                        }
                        bills.addAll(billList);
                        billAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.billAdapter = null;
        this.bills = null;
    }
}
