/*
 * Queries a single record for a key and type through JyCyzModel and shows it in the view. The
 * loading indicator is shown when the request is subscribed and hidden in doFinally, on the main
 * thread. The request itself runs on the io scheduler and stops when the view's lifecycle ends.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzModel;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JycyJycyzPresenter extends BasePresenter<JyCyzModel, JyCyzView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public JycyJycyzPresenter(JyCyzModel model, JyCyzView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        mRootView.hideLoading();
    }

    /**
     * On failure the request is retried once after two seconds. onNext passes the bean straight to
     * showJyCyz.
     */
    public void queryJyCyz(String sqlsh, String type) {
        mModel.queryJyCyz(sqlsh, type).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JyCyzBean>(errorHandler) {
                    @Override
                    public void onNext(JyCyzBean bean) {
                        mRootView.showJyCyz(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler. After
                        // that, showEmpty puts the view into its empty state.
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the error handler is cleared after the base cleanup.
        super.onDestroy();
        this.errorHandler = null;
    }
}
