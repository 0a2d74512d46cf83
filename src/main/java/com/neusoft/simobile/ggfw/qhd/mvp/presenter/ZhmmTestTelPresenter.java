/*
 * Handles the two phone steps of a password reset: asking the server to send a verification code,
 * and submitting that code. Each request runs on an IO thread with one delayed retry. Each shows
 * the view's loading indicator from subscription until it finishes, fails or is disposed, and is
 * bound to the view's lifecycle. A sent code triggers the view's refresh. An accepted code opens
 * SetPassWithTelActivity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;
import com.neusoft.simobile.ggfw.qhd.contract.VerifyCodeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.verficaCode;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPassWithTelActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ZhmmTestTelPresenter extends BasePresenter<VerifyCodeModel, RefreshView3> {
    /**
     * mErrorHandler receives the errors of both requests, and mApplication serves as the Context
     * for the Toast and the Intent. Both are nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ZhmmTestTelPresenter(VerifyCodeModel model, RefreshView3 rootView) {
        super(model, rootView);
    }

    /**
     * The verify and send-code helpers all call the same showLoading and hideLoading. If both
     * requests overlap, whichever finishes first hides the shared indicator while the other is
     * still running.
     */
    private void showVerifyLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideVerifyLoading() {
        mRootView.hideLoading();
    }
    private void showSendCodeLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideSendCodeLoading() {
        mRootView.hideLoading();
    }
    /**
     * 向服务器提交验证码，申请重置密码的权利
     * @param idcard 身份证号
     * @param regkey 注册key
     * @param veircode 验证码
     */
    public void submitTelVerification(final String idcard, final String regkey, String veircode){
        // The second subscribeOn makes doOnSubscribe run on the main thread, so the loading
        // indicator is shown from the UI thread. The model call itself still runs on the IO
        // scheduler. A failed submit is sent once more after one second before the error reaches
        // mErrorHandler.
        mModel.submitVerify(idcard,regkey,veircode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showVerifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideVerifyLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean response) {
                        // A code other than 0 is a refused code: its message is shown and the
                        // screen stays. Code 0 opens SetPassWithTelActivity with idcard and regkey.
                        if (response.getCode() != 0) {
                            Toast.makeText(mApplication, response.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // idcard and regkey are captured by this anonymous subscriber, which is
                        // why they are declared final. veircode is not passed on, since the next
                        // screen needs only the identity and the key.
                        Intent intent = new Intent(mApplication, SetPassWithTelActivity.class);
                        intent.putExtra("idcard",idcard);
                        intent.putExtra("regkey",regkey);
                        mRootView.launchActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 申请发送验证码
     */
    public void sendVerificationCode(String name,String idcard){
        // This uses the same threading, retry and lifecycle binding as submitTelVerification. A
        // failure is retried once and then handled by mErrorHandler, so the view's refresh is not
        // called on error.
        mModel.getVerifyCode(name,idcard).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSendCodeLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<verficaCode>(mErrorHandler) {
                    @Override
                    public void onNext(verficaCode response) {
                        // The returned verficaCode is not read here. Any successful answer only
                        // calls the view's refresh.
                        mRootView.refresh();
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
        // The references are cleared after super.onDestroy. Any later call would then pass a null
        // Context or error handler.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
