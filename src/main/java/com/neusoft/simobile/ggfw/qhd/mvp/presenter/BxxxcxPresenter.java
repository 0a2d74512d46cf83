/*
 * Fetches a list of BXXXCXBean items as soon as the observed lifecycle reaches ON_CREATE, using
 * the token read from TokenManager, and shows it through an injected adapter. The request runs on
 * an IO thread with retries. The loading state and the result are handled on the main thread, and
 * the subscription is bound to the view's lifecycle. A non-empty result replaces the list contents
 * and hides the empty state. An empty or null result only turns the empty state on.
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
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.BxxxcxModel2;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BxxxcxPresenter extends BasePresenter<BxxxcxModel2, ResultView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<BXXXCXBean> bxList;
    @Inject
    AgencyRecordAdapter bxAdapter;

    @Inject
    public BxxxcxPresenter(BxxxcxModel2 model, ResultView rootView) {
        super(model, rootView);
    }

    /**
     * There is no public trigger: the query runs once for each ON_CREATE event delivered to this
     * presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        String authorization = TokenManager.getToken(application);
        queryBxxxcx2(authorization);

    }

    /**
     * RetryWithDelay(3, 2) allows up to three retries two seconds apart. A persistent failure
     * therefore reaches the error handler after four attempts and about six seconds of waiting.
     */
    private void queryBxxxcx2(String authorization) {
        mModel.queryBxxxcx(authorization)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    showLoadingOnSubscribe(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingOnFinally();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BXXXCXBean>>(errorHandler) {

                    @Override
                    public void onNext(List<BXXXCXBean> bxxxcxBeans) {
                        if (bxxxcxBeans != null && bxxxcxBeans.size() > 0) {
                            mRootView.showEmpty(false);
                            if (bxList.size() > 0) {
                                bxList.clear();
                            }
                            bxList.addAll(bxxxcxBeans);
                            bxAdapter.notifyDataSetChanged();
                        } else {
                            // The old rows are not cleared here. If five rows were shown and a
                            // refresh returns an empty list, those five rows stay in the adapter
                            // while the empty state is shown.
                            mRootView.showEmpty(true);
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
