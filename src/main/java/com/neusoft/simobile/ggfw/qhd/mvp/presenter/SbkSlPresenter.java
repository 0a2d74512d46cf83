/*
 * Loads the data for the card application screen and submits the application. On ON_CREATE it
 * fetches a list of SbkZkwdBean on its own, while loadSlInfo and submitSl are started by the
 * caller. Each chain runs on io and retries once after 1 second. It shows and hides the shared
 * view indicator on the main thread and is disposed with the view's lifecycle, and errors go to
 * errorHandler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SbkSlPresenter extends BasePresenter<SbkLoadModel, SbkLoadView> {

    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    public SbkSlPresenter(SbkLoadModel sbkLoadModel, SbkLoadView sbkLoadView) {
        super(sbkLoadModel,sbkLoadView);
    }

    /**
     * Runs when the lifecycle owner reaches ON_CREATE, so the list request starts without any call
     * from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadZkwdList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * With RetryWithDelay(1,1) a failing request is tried at most twice, 1 second apart, before
     * the error reaches errorHandler.
     */
    public void loadSlInfo(String token) {

        mModel.getSbkLoadInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable->showLoadinfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideLoadinfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SbkLoadinfoBean>(errorHandler) {
                    @Override
                    public void onNext(SbkLoadinfoBean sbkLoadinfoBean) {
                        mRootView.showSbkLoadInfo(sbkLoadinfoBean);
                    }
                });

    }

    /**
     * Every delivered response is both toasted and passed whole to showResult; its code is not
     * checked here, so the view decides what counts as success.
     */
    public void submitSl(RequestBody requestBody) {

        mModel.uploadSbk(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable->showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        ArmsUtils.makeText(application, bean.getMessage());
                        mRootView.showResult(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so failures still reach errorHandler and doFinally still
                        // hides the indicator.
                        super.onError(t);
                    }
                });
    }


    /**
     * Private, and started only from onCreate, so the list loads once per presenter lifecycle.
     */
    private void loadZkwdList() {
        mModel.getSbkZkwd()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showZkwdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideZkwdLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SbkZkwdBean>>(errorHandler) {
                    @Override
                    public void onNext(List<SbkZkwdBean> sbkZkwdBeans) {
                        mRootView.showSbkZkwd(sbkZkwdBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base handling.
                        super.onError(t);
                    }
                });
    }

    /**
     * The three show/hide pairs ignore the Disposable and all toggle the same view indicator.
     */
    private void showZkwdLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideZkwdLoading() {
        mRootView.hideLoading();
    }

    private void showLoadinfoLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadinfoLoading() {
        mRootView.hideLoading();
    }

    private void showBindLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideBindLoading() {
        mRootView.hideLoading();
    }


}
