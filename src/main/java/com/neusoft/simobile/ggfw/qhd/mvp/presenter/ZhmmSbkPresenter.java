/*
 * Sends a ZhmmSbkBean through the model and, when the result comes back, opens SetPasswordActivity
 * with that result attached. The request runs on the io scheduler with one retry after a second
 * and shows the view's loading indicator while it runs. The result is delivered on the main
 * thread, failures go to the injected RxErrorHandler, and the chain is disposed with the view's
 * lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.simobile.ggfw.qhd.contract.ZhmmSbkModel2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkResult;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPasswordActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ZhmmSbkPresenter extends BasePresenter<ZhmmSbkModel2, ActivityStubView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ZhmmSbkPresenter(ZhmmSbkModel2 model, ActivityStubView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is ignored; it only matches the shape of the doOnSubscribe callback.
     */
    private void showLoadingForSbk(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingForSbk() {
        mRootView.hideLoading();
    }

    /**
     * The second subscribeOn only moves doOnSubscribe, and so showLoading, to the main thread. The
     * request itself stays on io.
     */
    public void submitSbkCheck(ZhmmSbkBean zhmmSbkBean){
        mModel.submitZhmmSbk(zhmmSbkBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoadingForSbk(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSbk())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ZhmmSbkResult>(mErrorHandler) {
                    @Override
                    public void onNext(ZhmmSbkResult zhmmSbkResult) {
                        // The Intent is built from the Application context and handed to the view
                        // to start. The result travels under the key data, so ZhmmSbkResult must
                        // be Serializable or Parcelable for this putExtra overload to compile.
                        Intent intent = new Intent(mApplication, SetPasswordActivity.class);
                        intent.putExtra("data", zhmmSbkResult);
                        mRootView.launchActivity(intent);
                    }

                    // This override adds nothing: the base class passes the error on to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The base cleanup runs first, then the handler and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
