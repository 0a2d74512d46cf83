/*
 * Checks an ID card number through the model and, when the server answers, opens
 * ZhmmTestTelActivity with that answer and the number. verifyIdcard does the request on an IO
 * thread and shows the view's loading indicator while it runs. The indicator is hidden again when
 * the request ends, fails or is disposed. The subscription is tied to the view's lifecycle, and
 * onDestroy drops the error handler and Application references.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;
import com.neusoft.simobile.ggfw.qhd.contract.IdcardModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmTestTelActivity;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ZhmmTelPresenter extends BasePresenter<IdcardModel, EmptyLoadView> {
    /**
     * mErrorHandler is given to the subscriber in verifyIdcard, and mApplication is the Context
     * for the Intent. Both are cleared in onDestroy, so verifyIdcard must not be called after
     * that.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ZhmmTelPresenter(IdcardModel model, EmptyLoadView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is taken only to fit the doOnSubscribe consumer and is not used.
     */
    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }
    public void verifyIdcard(String idcard){
        // The request runs on an IO thread and a failure is retried once after a one-second delay.
        // The second subscribeOn puts doOnSubscribe on the main thread, so showLoading touches the
        // view from the UI thread. Errors go to mErrorHandler through super.onError.
        mModel.checkIdcard(idcard).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TestIdcardRst>(mErrorHandler) {
                    @Override
                    public void onNext(TestIdcardRst rst) {
                        // The TestIdcardRst is sent as the "data" extra, so it must be
                        // Serializable or Parcelable for this putExtra call to compile. The number
                        // the caller passed in goes along as "idcard".
                        Intent intent = new Intent(mApplication, ZhmmTestTelActivity.class);
                        intent.putExtra("data",rst);
                        intent.putExtra("idcard",idcard);
                        mRootView.launchActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                       super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy lets the presenter stop holding the Application once
        // the screen is gone.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
