/*
 * Submits a name, identity number, mobile and password through the model's registerUser call and
 * tells the view when it succeeds. changeLoginPassword follows the same RxJava pattern as the
 * other presenters. The request runs on an io thread with one delayed retry. Loading is shown on
 * subscribe and hidden in doFinally, the result arrives on the main thread, and the chain is
 * disposed with the view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.simobile.ggfw.qhd.contract.RegModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangeLoginPwdPresenter extends BasePresenter<RegModel, EmptyView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ChangeLoginPwdPresenter(RegModel model, EmptyView2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }

    public void changeLoginPassword(String name, String identityNo, String mobile, String password) {
        // Only success is reported here. The response body is never read, so any CodeandMessage
        // that arrives, whatever its code or message, produces the same fixed success text.
        mModel.registerUser(name,identityNo,mobile,password).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CodeandMessage>(errorHandler) {

                    @Override
                    public void onNext(CodeandMessage requestGroupBeans) {

                        mRootView.showMessage("修改成功");

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Delegates to ErrorHandleSubscriber, which hands the error to the
                        // injected RxErrorHandler; the view gets no extra handling here.
                        super.onError(e);
                    }



                });

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup so no handler reference outlives the presenter.
        this.errorHandler = null;
    }
}
