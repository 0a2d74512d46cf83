/*
 * Backs a registration entry screen with two independent requests through KeyMobileModel.
 * verifyCode submits a scanned code and exits the app when the response carries code 0.
 * fetchRegKey looks up the mobile number and registration key for an ID card and opens
 * RegisterMobileActivity with them. Both follow the shared RxJava pattern: io-scheduler work,
 * main-thread loading hooks at subscription and in doFinally, and lifecycle-bound disposal, with
 * errors routed to errorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.simobile.ggfw.qhd.contract.KeyMobileModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.KeyMobileBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisteMainPresenter extends BasePresenter<KeyMobileModel, ExitView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisteMainPresenter(KeyMobileModel model, ExitView rootView) {
        super(model, rootView);
    }

    private void showCheckLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideCheckLoading() {
        mRootView.hideLoading();
    }

    private void showFetchLoading(Disposable b) {
        mRootView.showLoading();
    }

    private void hideFetchLoading() {
        mRootView.hideLoading();
    }

    /**
     * This request is not retried, unlike fetchRegKey; a response with any code other than 0
     * leaves the screen as it is.
     */
    public void verifyCode(String qrCode) {
        mModel.sendCode(qrCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((b) -> showCheckLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        if (bean.getCode() == 0) {
                            mRootView.exitApp();
                        }
                    }

                    // Only delegates to the base handler, which reports through errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Retries once after a one-second wait before an error is reported.
     */
    public void fetchRegKey(String idCard) {
        mModel.getKeyMobile(idCard)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((b) -> showFetchLoading(b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFetchLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<KeyMobileBean>(errorHandler) {
                    @Override
                    public void onNext(KeyMobileBean keyMobileBean) {
                        String mobile = keyMobileBean.getMobile();
                        String regkey = keyMobileBean.getKey();
                        // The idCard argument is forwarded along with the looked-up regkey and
                        // mobile, so the next screen gets all three under these extra keys.
                        Intent intent = new Intent(application, RegisterMobileActivity.class);
                        intent.putExtra("regkey", regkey);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("idcard", idCard);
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
        // Base cleanup runs first, then the error handler and application context are released.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }
}
