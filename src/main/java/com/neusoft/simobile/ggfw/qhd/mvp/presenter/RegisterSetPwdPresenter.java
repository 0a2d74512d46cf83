/*
 * Sends the ID card number, new password and registration key through the model, and opens
 * PwSuccessActivity when the server's message is "OK". The request uses the same Rx pattern as the
 * registration presenter: work on IO, one retry after one second, a loading indicator shown on
 * subscribe and hidden in doFinally, delivery on the main thread tied to the view's lifecycle, and
 * failures routed to RxErrorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.simobile.ggfw.qhd.contract.CodeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.PwSuccessActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterSetPwdPresenter extends BasePresenter<CodeModel, ActivityView3> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RegisterSetPwdPresenter(CodeModel model, ActivityView3 rootView) {
        super(model, rootView);
    }

    private void showSubmitLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() {
        mRootView.hideLoading();
    }

    /**
     * 将身份证、密码发送给服务器
     */
    public void submitPassword(String idcard, String pwd,String regkey){
        // Note the argument order for the model is idcard, pwd, regkey; it matches this method's
        // parameters one to one.
        mModel.requestCode(idcard, pwd, regkey).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1,1)).
                doOnSubscribe(disposable -> {showSubmitLoading(disposable);}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {hideSubmitLoading();}).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<CodeandMessage>(errorHandler) {
                    @Override
                    public void onNext(CodeandMessage response) {
                        // Only an exact, case-sensitive "OK" moves on. For any other message the
                        // screen stays where it is and nothing is shown; the loading indicator is
                        // still hidden by doFinally.
                        if (response.getMessage().equals("OK")){
                            Intent intent = new Intent(application, PwSuccessActivity.class);
                            mRootView.launchActivity(intent);
                        }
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
        // Clears the error handler and application context after the base class tears down.
        this.errorHandler = null;
        this.application = null;
    }
}
