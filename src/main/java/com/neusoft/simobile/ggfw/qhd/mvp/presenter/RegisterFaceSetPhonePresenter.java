/*
 * Handles two steps of a face-based registration flow through CodeMessageModel. verifyPhone sends
 * the ID card, registration key and mobile, and finishes the page whenever a response arrives.
 * goToSetPassword submits the same data plus an entered code and, on a response, opens
 * RegisterSetPwdActivity carrying the ID card and key. Both share the RxJava pattern of
 * io-scheduler work, one retry after a second, main-thread loading hooks and lifecycle-bound
 * disposal. Failures are reported through errorHandler and lead to no navigation.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.CodeMessageModel;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterFaceSetPhonePresenter extends BasePresenter<CodeMessageModel, FinishView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterFaceSetPhonePresenter(CodeMessageModel model, FinishView rootView) {
        super(model, rootView);
    }

    private void showVerifyLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideVerifyLoading() {
        mRootView.hideLoading();
    }

    public void verifyPhone(String idCard, String regKey, String mobile) {
        mModel.getCodeMessage(idCard, regKey, mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showVerifyLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideVerifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CodeandMessage>(errorHandler) {
                    // The response content is not inspected; any emitted item finishes the page.
                    @Override
                    public void onNext(CodeandMessage codeandMessage) {
                        mRootView.finishPage();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showRegisterLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideRegisterLoading() {
        mRootView.hideLoading();
    }

    /**
     * Same request shape as verifyPhone, with the user-entered code added as a fourth argument.
     */
    public void goToSetPassword(String idCard, String regKey, String mobile, String code) {
        mModel.getCodeMessageByType(idCard, regKey, mobile, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showRegisterLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CodeandMessage>(errorHandler) {
                    @Override
                    public void onNext(CodeandMessage codeandMessage) {
                        // Only idcard and regkey are forwarded; mobile and code are not passed on.
                        Intent intent = new Intent(application, RegisterSetPwdActivity.class);
                        intent.putExtra("idcard", idCard);
                        intent.putExtra("regkey", regKey);
                        mRootView.launchActivity(intent);
                    }

                    // Delegates to the base handler; on error no activity is launched.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the error handler and application references are dropped.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }
}
