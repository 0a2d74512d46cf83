/*
 * Loads card information, submits a password reset and lifts a loss report, each as one RxJava
 * chain from the model to the view. Every chain runs its request on the io scheduler, shows the
 * view's loading indicator once on the main thread at subscription, delivers results on the main
 * thread, hides the indicator however the chain ends, and is disposed with the view's lifecycle.
 * Failures are routed to errorHandler through ErrorHandleSubscriber, so only the success path is
 * handled in this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkFwmmResetPresenter extends BasePresenter<SbkInfoModel, SbkInfoView2> {

    /**
     * Handed to each ErrorHandleSubscriber, which forwards request failures to it; set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    public SbkFwmmResetPresenter(SbkInfoModel model, SbkInfoView2 rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is ignored. All three show/hide pairs toggle the same view indicator, so
     * overlapping requests share one indicator.
     */
    private void showInfoLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideInfoLoading() {
        mRootView.hideLoading();
    }

    private void showResetLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideResetLoading() {
        mRootView.hideLoading();
    }

    private void showRelieveLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideRelieveLoading() {
        mRootView.hideLoading();
    }

    /**
     * retryWhen sits above doOnSubscribe, so each of the up to 3 retries (2 seconds apart)
     * resubscribes only upstream and the indicator is shown once, not once per attempt.
     */
    public void loadInfo(String token) {

        mModel.querySbkInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable->showInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SbkInfoBean>(errorHandler) {
                    @Override
                    public void onNext(SbkInfoBean sbkInfoBean) {
                        mRootView.showSbkInfo(sbkInfoBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; a chain subscribed after this point would get a null
        // handler.
        this.errorHandler = null;
    }

    /**
     * RetryWithDelay(0,1) allows no retries, so the first failure of the submission goes straight
     * to errorHandler.
     */
    public void resetPassword(RequestBody requestBody, String token) {

        mModel.submitSbkBody(requestBody, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,1))
                .doOnSubscribe(disposable->showResetLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideResetLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        // Only a code string of exactly "0" counts as success. A null bean or any
                        // other code shows nothing here; for example, code "1" leaves the screen
                        // unchanged.
                        if(bean != null && TextUtils.equals(bean.getCodeString(),"0")) {
                            // The view can be detached by the time the response arrives, so
                            // success handling stops there.
                            if (mRootView == null) {
                                return;
                            }
                            // Analytics needs the activity context, so the event is logged only
                            // after the view check.
                            MobclickAgent.onEvent(mRootView.getActivity(), "card_passwordreset_success");
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same no-retry pipeline as resetPassword, sending only the token and card number.
     */
    public void relieveLoss(String token, String cardnum) {

        mModel.submitSbk(token, cardnum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,1))
                .doOnSubscribe(disposable->showRelieveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideRelieveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        // Only a code string of exactly "0" logs the success event; any non-null
                        // response shows its message.
                        if(bean != null) {
                            if(mRootView==null){
                                return;
                            }
                            if (TextUtils.equals(bean.getCodeString(),"0")) {
                                MobclickAgent.onEvent(mRootView.getActivity(), "card_Relievinglost_success");
                            }
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
