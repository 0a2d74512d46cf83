/*
 * Fetches one result record through the model for the given number, code and region, and shows it,
 * or shows an empty state on failure. The Rx chain runs the request on IO with one retry after two
 * seconds, shows loading on subscribe and hides it in doFinally, delivers on the main thread, and
 * stops once the view's lifecycle ends.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxModel;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RsrcZyjnCjcxPresenter extends BasePresenter<RsrcCjcxModel, RsrcCjcxView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public RsrcZyjnCjcxPresenter(RsrcCjcxModel model, RsrcCjcxView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) { mRootView.showLoading(); }

    private void hideLoadingOnFinally() { mRootView.hideLoading(); }

    /**
     * The three strings are passed to queryRsrcCjcx in the same order, with no checks here.
     */
    public void queryCjcx(String stuNumber, String xcZcdm, String region){
        mModel.queryRsrcCjcx(stuNumber, xcZcdm, region).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1,2)).
                doOnSubscribe(disposable -> {showLoadingOnSubscribe(disposable);}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {hideLoadingOnFinally();}).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<RsrcCjcxBean>(errorHandler) {
                    @Override
                    public void onNext(RsrcCjcxBean rsrcCjcxBean) {
                        // Each emitted bean goes straight to the view; this method does no null or
                        // content check.
                        mRootView.showRsrcCjcx(rsrcCjcxBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the failure through RxErrorHandler before the view
                        // switches to its empty state; doFinally then hides the loading indicator.
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Clears the error handler after the base teardown; application keeps its reference.
        this.errorHandler = null;
    }
}
