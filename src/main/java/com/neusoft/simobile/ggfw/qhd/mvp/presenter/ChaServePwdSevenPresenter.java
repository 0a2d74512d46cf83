/*
 * Sends a phone number, yard number and yard password through the model's submitException request
 * and reports the outcome to the view. changePassword builds one RxJava chain: the request runs on
 * an io thread and is retried once after a delay. The view's loading indicator is shown on
 * subscribe and hidden when the chain ends, and the result arrives on the main thread. On success
 * an analytics event is logged and the server message goes to showMessage4; errors go to the
 * injected RxErrorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ExceptionModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChaServePwdSevenPresenter extends BasePresenter<ExceptionModel, MessageDisplayView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ChaServePwdSevenPresenter(ExceptionModel model, MessageDisplayView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }

    public void changePassword(String phoneNum, String yardNum, String yardPwd) {
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading touches
        // the view on the main thread. doFinally hides loading on success, error or disposal, and
        // bindToLifecycle disposes the chain together with the view.
        mModel.submitException(phoneNum, yardNum, yardPwd).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ExceptionBean>(errorHandler) {
                    @Override
                    public void onNext(ExceptionBean requestGroupBeans) {


                        //友盟统计
                        try{
                            // If logging the analytics event fails, the exception is only printed,
                            // so it never stops the message below from being shown.
                            MobclickAgent.onEvent(mRootView.getActivity(), "card_passwordchange_success");


                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        String msg = requestGroupBeans.getMessage();
                        mRootView.showMessage4(msg);


                    }


                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter keeps no handler reference once it is
        // destroyed.
        this.errorHandler = null;
    }
}
