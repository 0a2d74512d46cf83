/*
 * Resets a password from a phone number, SMS code and new password through the model. The request
 * runs on the IO scheduler with one retry after one second. The view's loading indicator is shown
 * and hidden around it, and success shows a fixed confirmation message. Failures are reported
 * through errorHandler, which onDestroy clears after the base teardown.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.RestPwdModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.RestPwdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SetPassWithTelPresenter extends BasePresenter<RestPwdModel, EmptyViewA> {
    /**
     * Passed to the subscriber in resetPasswordByTel to decide how failures are reported.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SetPassWithTelPresenter(RestPwdModel model, EmptyViewA view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    private void showLoadingForReset(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForReset() {
        mRootView.hideLoading();
    }

    /**
     * RetryWithDelay(1, 1) gives at most two attempts, the second one second after the first
     * failure. doFinally hides loading whether the reset succeeds, fails or is disposed along with
     * the view.
     */
    public void resetPasswordByTel(String phone, String code, String pwd){
        mModel.resetPassword(phone,code,pwd).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(this::showLoadingForReset).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForReset)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<RestPwdBean>(errorHandler) {
                    @Override
                    public void onNext(RestPwdBean resp) {
                        // The reply body is not read, so every successful reply produces the same
                        // message.
                        mRootView.showMessage("密码重置成功!");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base handler, so the error is reported through
                        // errorHandler exactly as without the override.
                        super.onError(t);
                    }
                });
    }

}
