/*
 * Drives the card loss flow: loading the user's card information, submitting and confirming
 * personal details, and reporting a card lost. Each step is its own RxJava chain that runs the
 * request on io and shows the loading indicator once on the main thread. Each chain retries up to
 * 3 times, 2 seconds apart, then hands results to the view on the main thread and is disposed with
 * the view's lifecycle. The token field is shared by all four requests, and errors go to
 * errorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModelB;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkReportLossPresenter extends BasePresenter<SbkModelB, SbkInfoView3> {

    /**
     * Handed to each ErrorHandleSubscriber; set to null in onDestroy.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    // 用户信息认证的凭证
    private final String token = TokenManager.getToken(application);

    /**
     * The token field is set when the instance is built, before this constructor body runs, and is
     * reused by every request afterwards.
     */
    public SbkReportLossPresenter(SbkModelB model, SbkInfoView3 rootView) {
        super(model, rootView);
    }


    /**
     * The Disposable is ignored. The four show/hide pairs all toggle one view indicator.
     */
    private void showLossInfoLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLossInfoLoading() {
        mRootView.hideLoading();
    }

    private void showLossFormLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLossFormLoading() {
        mRootView.hideLoading();
    }

    private void showConfirmLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideConfirmLoading() {
        mRootView.hideLoading();
    }

    private void showReportLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideReportLoading() {
        mRootView.hideLoading();
    }


    //  用户信息
    public void loadLossInfo() {

        // Uses the stored token. A null result is skipped, so the view keeps whatever it was
        // already showing.
        mModel.querySbkInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable->showLossInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideLossInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SbkInfoBean>(errorHandler) {
                    @Override
                    public void onNext(SbkInfoBean sbkInfoBean) {
                        if(sbkInfoBean!=null) {
                            mRootView.showSbkInfo(sbkInfoBean);
                        }
                    }
                });

    }

    //  提交人员信息
    public void submitLossForm(String token, String phonencd, String batch, String file, String number) {

        // Sends the caller's token and the stored token side by side. With 3 retries, a failing
        // submission can be sent up to four times in total.
        mModel.submitFullUser(token, this.token, phonencd, batch, file, number)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLossFormLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLossFormLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean responseCodeMsgBean) {
                        // The response message is shown whatever its code.
                        mRootView.showMessage(responseCodeMsgBean.getMessage());
                    }
                });
    }

    //  确认人员信息
    public void confirmLossInfo(String token, String billno) {

        // Also passes both tokens to the model.
        mModel.submitUserInfo(token, this.token, billno)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showConfirmLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideConfirmLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        // Any delivered response clears the displayed card info; the bean's
                        // content is not checked.
                        mRootView.clearSbkInfo();
                    }
                });
    }

    //  提交挂失卡号
    public void reportLostCard(String cardnum, String jdrlx) {

        // Uses the stored token together with the card number and jdrlx.
        mModel.verifyUser(token, cardnum, jdrlx)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable->showReportLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideReportLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        // Copies the field to a local so that the null check and the analytics
                        // call see the same reference, since onDestroy clears application.
                        Application app = application;
                        if (app != null) {
                            MobclickAgent.onEvent(app, "card_lost_success");
                        }
                        // The message is shown even when the analytics event was skipped.
                        mRootView.showMessage(bean.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Once this is cleared, reportLostCard no longer logs its analytics event.
        this.application = null;
    }
}
