/*
 * Sets a password from a SetPsdBean through the model. The request runs on the IO scheduler with
 * one retry after one second, loading is shown on subscribe and hidden in doFinally, and results
 * come back on the main thread, bound to the view's lifecycle. On success the view shows the
 * message text carried in the server's reply, and failures are reported through errorHandler,
 * which onDestroy clears.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.SetPsdModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.setPasswordResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPsdModel, EmptyView> {
    /**
     * Passed to the subscriber in setPassword to decide how failures are reported.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SetPasswordPresenter(SetPsdModel model, EmptyView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    private void showLoadingForSet(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForSet() {
        mRootView.hideLoading();
    }

    /**
     * RetryWithDelay(1, 1) means a failure is retried once after one second, so at most two
     * attempts reach the server. doFinally dismisses loading after success, error or disposal with
     * the view.
     */
    public void setPassword(SetPsdBean pb){
        mModel.setPassword(pb).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(this::showLoadingForSet).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSet)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<setPasswordResult>(errorHandler) {
                    @Override
                    public void onNext(setPasswordResult resp) {
                        // The text comes from the server's reply, so what the user sees depends on
                        // the message field of setPasswordResult.
                        mRootView.showMessage(resp.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base handler, so errorHandler still reports the
                        // failure.
                        super.onError(t);
                    }
                });
    }

}
