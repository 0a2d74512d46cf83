/*
 * Drives the card information screen: when its lifecycle reaches ON_CREATE it reads a stored token
 * and, if the token is non-empty, loads card information into the view. It also sends and checks
 * SMS codes and submits a name, code and phone triple. Every request follows the same RxJava
 * chain. The model call is subscribed on the IO scheduler and retried through RetryWithDelay.
 * Loading is shown on subscribe, results are delivered on the main thread, the chain is tied to
 * the view's lifecycle, and failures are reported through the shared errorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkXxPresenter extends BasePresenter<SbkModel, SbkInfoView> {

    /**
     * Handed to every ErrorHandleSubscriber below; it decides how a failed request is reported to
     * the user, and onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    /**
     * Read only in onCreate to look up the token; cleared in onDestroy.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SbkXxPresenter(SbkModel model, SbkInfoView rootView) {
        super(model, rootView);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so without a stored token no card
     * request is made, and the view gets neither a loading indicator nor data. The token itself is
     * the argument handed to fetchSbkInfo.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        String token = TokenManager.getToken(application);
        if (!TextUtils.isEmpty(token)) {
            fetchSbkInfo(token);
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; only then are the references this presenter holds released.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    private void showLoadingForValidate(Disposable d) {
        mRootView.showLoading();
    }

    /**
     * Checks an SMS code with RetryWithDelay(1, 1): one retry one second after a failure, so at
     * most two attempts. Here doFinally has an empty action, so loading is dismissed by the
     * subscriber itself: hideLoading4 on success and hideLoading on error.
     */
    public void verifySmsCode(String phone, String code, int permission) {
        // The second subscribeOn, placed after doOnSubscribe, makes the show-loading callback run
        // on the main thread. The first subscribeOn(io) still decides where the network source is
        // subscribed, and observeOn moves the results back to the main thread.
        mModel.validateSmsCode(phone, code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(this::showLoadingForValidate).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<SmsCodeValidateDTO>(errorHandler) {
                    @Override
                    public void onNext(SmsCodeValidateDTO resp) {
                        mRootView.hideLoading4();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super keeps the errorHandler reporting in place before the
                        // loading view is dismissed.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private void showLoadingForFetch(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForFetch() {
        mRootView.hideLoading();
    }

    /**
     * RetryWithDelay(3, 2) allows up to three retries two seconds apart, so a failing server is
     * tried at most four times before the error reaches errorHandler. doFinally hides loading
     * after success, error or disposal, and each emitted bean goes straight to showSbkInfo.
     */
    private void fetchSbkInfo(String cardNum) {
        mModel.querySbkInfo(cardNum).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForFetch).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForFetch)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<SbkInfoBean>(errorHandler) {
                    @Override
                    public void onNext(SbkInfoBean resp) {
                        mRootView.showSbkInfo(resp);
                    }
                });
    }

    private void showLoadingForQuery(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() {
        mRootView.hideLoading();
    }

    /**
     * Uses the same retry and loading policy as fetchSbkInfo. On success the view switches to its
     * empty state through showEmpty, and the returned DTO is not inspected.
     */
    public void requestSmsCode(String phone) {
        mModel.sendSmsCode(phone).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForQuery).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForQuery)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<SmsCodeValidateDTO>(errorHandler) {
                    @Override
                    public void onNext(SmsCodeValidateDTO resp) {
                        mRootView.showEmpty();
                    }
                });
    }

    private void showLoadingForBind(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForBind() {
        mRootView.hideLoading();
    }

    /**
     * RetryWithDelay(0, 0) allows no retries, so the first failure goes straight to errorHandler
     * and this chain never resends the submission.
     */
    public void submitCard(String name, String code, String tel) {
        mModel.submitException(name, code, tel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(this::showLoadingForBind).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBind)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ExceptionBean>(errorHandler) {
                    @Override
                    public void onNext(ExceptionBean resp) {
                        // Returns early when a reply arrives with no view attached; the analytics
                        // call and the message display both dereference mRootView.
                        if (mRootView == null) {
                            return;
                        }
                        //友盟事件统计
                         MobclickAgent.onEvent(mRootView.getActivity(), "card_contacts_success");
                        // The server's message is shown unchanged through showMessage5, after the
                        // analytics success event has been recorded against the view's activity.
                        String msg = resp.getMessage();
                        mRootView.showMessage5(msg);
                    }
                });
    }
}
