/*
 * Fetches a message when its lifecycle owner reaches ON_CREATE and passes it to the view's
 * showMessage6. The request runs on io with up to 3 retries, 2 seconds apart. The result is
 * delivered on the main thread with no loading indicator, and the chain is disposed with the
 * view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.MessageModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkSlSuccessPresenter extends BasePresenter<MessageModel, MessageView2> {

    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    public SbkSlSuccessPresenter(MessageModel model, MessageView2 rootView) {
        super(model, rootView);
    }

    /**
     * The message load starts automatically; loadSuccessMessage stays public, so it can also be
     * called again to refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadSuccessMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base cleanup.
        this.errorHandler = null;
    }

    public void loadSuccessMessage() {

        // The doOnSubscribe and doFinally hooks are empty, so this request never shows or hides a
        // loading indicator.
        mModel.getMessage()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageBean>(errorHandler) {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        mRootView.showMessage6(messageBean);
                    }
                });

    }
}
