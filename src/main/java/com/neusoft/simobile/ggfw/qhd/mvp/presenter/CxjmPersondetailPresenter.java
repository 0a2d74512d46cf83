/*
 * Drives a payment order screen with three independent requests to OrderModel: a payment query, an
 * order-detail lookup and order creation. Each method builds the same RxJava chain: the request
 * runs on an io thread with one delayed retry, loading shows on subscribe and hides in doFinally,
 * and results arrive on the main thread before the chain is disposed with the view's lifecycle.
 * Each result is forwarded to OrderView. The calls share no state and can be made in any order.
 * Every loading helper drives the same view indicator, so overlapping requests share one
 * indicator, and the first to finish hides it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.OrderModel;
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayReq;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.WXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CxjmPersondetailPresenter extends BasePresenter<OrderModel, OrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CxjmPersondetailPresenter(OrderModel model, OrderView rootView) {
        super(model, rootView);
    }

    /**
     * There is a separate show/hide pair for each request, but all of them call the same
     * showLoading and hideLoading on the view.
     */
    private void showWxLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideWxLoading() {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideDetailLoading() {
        mRootView.hideLoading();
    }

    private void showOrderLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideOrderLoading() {
        mRootView.hideLoading();
    }

    /**
     * Only a tip is acted on, and the view shows it as an error. Any other outcome of the payment
     * query leaves the screen unchanged apart from the loading indicator.
     */
    public void requestWxPay(String token, String lastPayStatus) {
        mModel.queryWxPay(token, lastPayStatus).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showWxLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWxLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WXBean>(errorHandler) {

                    @Override
                    public void onNext(WXBean info) {


                        // The tip is skipped when it is null or the literal text "null". For
                        // example, a tip of "null" shows nothing, while any other non-null text is
                        // passed to showError.
                        if (info.getTip() != null && !info.getTip().equals("null")) {
                            mRootView.showError(info.getTip());

                        }

                    }


                });
    }

    public void fetchOrderDetail(String token, String iccardConfig, String bizno) {
        mModel.queryDetail(token, iccardConfig, bizno).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetailBean>(errorHandler) {

                    @Override
                    public void onNext(DetailBean info) {
                        // A detail without a business number counts as a failed lookup: a short
                        // toast on the application context appears instead of showDetail.
                        if (info.getBizNo() != null) {
                            mRootView.showDetail(info);
                        } else {
                            Toast.makeText(application, "获取订单编号失败", Toast.LENGTH_SHORT).show();
                        }


                    }


                });
    }

    public void createOrder(String token, String ticketId, String payType, PayReq payReq) {
        mModel.createOrder(token, ticketId, payType, payReq).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showOrderLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideOrderLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<XiadanBean>(errorHandler) {
                    @Override
                    public void onNext(XiadanBean orderBean) {
                        // The order bean is forwarded without any checks; the view decides how to
                        // use it.
                        mRootView.showOrder(orderBean);
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // The application reference is also released, since this presenter uses it as the context
        // for its toasts.
        this.application = null;
    }
}
