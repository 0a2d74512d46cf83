/*
 * Drives the two-step mobile registration screen: sendCode asks the model to issue a verification
 * code for an ID card number and registration key, and verifyIdentity submits the code the user
 * entered. Both calls share one Rx chain shape: the request runs on the IO scheduler with one
 * retry after one second, the view's loading indicator is shown on subscribe and hidden in
 * doFinally, and results arrive on the main thread and stop once the view's lifecycle ends. A
 * successful verification opens RegisterSetPwdActivity and carries the ID card number and
 * registration key forward as extras; failures go to the RxErrorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.CodeVerifyModel;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterMobilePresenter extends BasePresenter<CodeVerifyModel, NotifyView> {
    /**
     * Passed to each ErrorHandleSubscriber so that failures are reported in one place; set to null
     * in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Used here only as the context of the Intent built in verifyIdentity; cleared in onDestroy.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RegisterMobilePresenter(CodeVerifyModel repository, NotifyView view) {
        super(repository, view);
    }

    /**
     * The Disposable is not used; the parameter only matches the consumer that doOnSubscribe
     * expects.
     */
    private void showSendCodeLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() {
        mRootView.hideLoading();
    }

    private void showVerifyLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideVerifyLoading() {
        mRootView.hideLoading();
    }

    public void sendCode(String idcard, String regkey){
           // The first subscribeOn puts the network call on IO. The second decides where
           // doOnSubscribe runs, so showLoading happens on the main thread. RetryWithDelay(1, 1)
           // resubscribes to the request once, one second after a failure, before the error
           // reaches the subscriber.
           mModel.getCodeAndMessage(idcard, regkey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                   retryWhen(new RetryWithDelay(1, 1)).
                   doOnSubscribe(disposable -> {showSendCodeLoading(disposable);}).
                   subscribeOn(AndroidSchedulers.mainThread()).
                   observeOn(AndroidSchedulers.mainThread()).
                   doFinally(() -> {hideSendCodeLoading();}).
                   compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                   subscribe(new ErrorHandleSubscriber<CodeandMessage>(errorHandler) {
                       @Override
                       public void onNext(CodeandMessage codeandMessage) {
                           // The returned CodeandMessage is not inspected; any emitted value only
                           // tells the view to refresh.
                           mRootView.notifyChanged();
                       }

                       @Override
                       public void onError(Throwable t) {
                           super.onError(t);
                       }
                   });
    }

    /**
     * 发送身份证号，regkey，和验证短信给后台
     * @param idcard 身份证号
     * @param regkey 注册键名
     * @param vcode  发送的验证码
     */
    public void verifyIdentity(String idcard, String regkey, String vcode){
        mModel.submitCode(idcard, regkey, vcode).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1,1)).
                doOnSubscribe(disposable -> {showVerifyLoading(disposable);}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {hideVerifyLoading();}).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean listBean) {
                        // idcard and regkey are captured from the method arguments, so the
                        // password screen gets the same values that were verified.
                        Intent pwdIntent = new Intent(application, RegisterSetPwdActivity.class);
                        pwdIntent.putExtra("idcard",idcard);
                        pwdIntent.putExtra("regkey",regkey);
                        mRootView.launchActivity(pwdIntent);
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
        // Drops the error handler and application context after the base teardown; imageLoader and
        // appManager are left as they are.
        this.errorHandler = null;
        this.application = null;
    }
}
