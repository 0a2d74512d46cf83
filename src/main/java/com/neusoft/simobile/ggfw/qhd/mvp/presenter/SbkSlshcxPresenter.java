/*
 * Queries a card's status for the view. queryStatus passes the search type, number and token to
 * the model, runs the request on io with up to 3 retries 2 seconds apart, and shows the loading
 * indicator once on the main thread. The result goes to showSbkStatus; failures go to
 * errorHandler, and the chain is disposed with the view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkSlshcxPresenter extends BasePresenter<SbkStatusModel, SbkStatusView> {

    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    public SbkSlshcxPresenter(SbkStatusModel model, SbkStatusView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is unused; the pair only toggles the view's indicator.
     */
    private void showQueryLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideQueryLoading() {
        mRootView.hideLoading();
    }

    /**
     * searchType and sbkOrIdNo are forwarded unchanged and not checked here, so empty values reach
     * the model as they are.
     */
    public void queryStatus(String searchType,String sbkOrIdNo, String token) {

        mModel.fetchStatus(searchType,sbkOrIdNo, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable->showQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideQueryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SbkSlztBean>(errorHandler) {
                    @Override
                    public void onNext(SbkSlztBean sbkSlztBean) {
                        mRootView.showSbkStatus(sbkSlztBean);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base cleanup.
        this.errorHandler = null;
    }
}
