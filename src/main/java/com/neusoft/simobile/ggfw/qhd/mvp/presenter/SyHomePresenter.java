/*
 * Drives a home screen by sending five independent requests through the model and passing each
 * result to the view. Every request uses the same RxJava chain. The work subscribes on the io
 * scheduler and results come back on the main thread. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, and the chain is bound to the view's lifecycle. Four requests
 * show the view's loading indicator on subscribe and hide it when the chain ends, while
 * loadMessage runs without one. loadAa10List also writes a non-null list into the local database
 * through SqlCore.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.contract.SyModel;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance exists per activity scope. Dagger fills the injected fields below after the
 * constructor has run.
 */
@ActivityScope
public class SyHomePresenter extends BasePresenter<SyModel, SyView> {

    /**
     * This handler receives each error through the ErrorHandleSubscriber base class, and onDestroy
     * sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * SqlCore in loadAa10List is built with this context, and onDestroy sets it to null.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger passes in the model and view, which the base class exposes as mModel and mRootView.
     */
    @Inject
    public SyHomePresenter(SyModel model, SyView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the list for certName. RetryWithDelay(3, 1) retries up to three times, one second
     * apart, before the error reaches onError.
     */
    public void loadAa10List(String certName){
        // The first subscribeOn, nearest the source, keeps the request on io. The second only
        // moves the doOnSubscribe callback to the main thread, so showLoading touches the view
        // there.
        mModel.getAA10List(certName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> showLoadingForAa10(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForAa10())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AA10Bean>>(mErrorHandler) {
                               // Failures are logged and also passed to the shared error handler.
                               @Override public void onError (Throwable e){
                                   e.printStackTrace();
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(List<AA10Bean> cardList) {
                                   // The view gets the list even when it is null; only the
                                   // database write below is guarded.
                                   mRootView.showAA10List(cardList);
                                   if (cardList != null) {
                                       //保存到本地数据库
                                       SqlCore core = new SqlCore(mApplication);
                                       // A new SqlCore is built for each result. Because observeOn
                                       // moved onNext to the main thread, insertData runs there.
                                       core.insertData(cardList);
                                   }
                               }
                           }
                );
    }

    /**
     * Fetches message data with one retry after one second. onError is not overridden, so failures
     * go only to the shared handler.
     */
    public void loadMessage(){
        mModel.getMessage().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {}) //不显示loading
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {}) //不显示loading
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageBeanForSy>(mErrorHandler) {
                   @Override
                   public void onNext(MessageBeanForSy messageBeanForSy){
                       // showMessage8 receives the whole response object, not a list taken from
                       // it.
                       mRootView.showMessage8(messageBeanForSy);
                   }
                });
    }


    /**
     * The seven values go to getSyjslResult in the same order as received. The loading indicator
     * covers the request, and one retry follows after a second.
     */
    public void submitSyjsl(String BAB307, String BAE179, String BAE169, String BAE176, String BAE177, String BAE174, String BAE173){
        mModel.getSyjslResult(BAB307, BAE179, BAE169, BAE176, BAE177, BAE174,BAE173).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoadingForSyjsl(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSyjsl())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SyjslResultBean>(mErrorHandler) {
                   @Override
                   public void onNext(SyjslResultBean syjslResultBean){
                       mRootView.showSyjsl(syjslResultBean);
                   }
                   // This override adds nothing: the base class still routes the error to
                   // mErrorHandler.
                   @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                   }
                });
    }

    /**
     * Looks up user info for BAC107 and passes it to showUserInfo. doFinally hides the loading
     * indicator after success, after an error or when the lifecycle binding disposes the chain.
     */
    public void loadUserInfo(String BAC107){
        mModel.getUserInfo(BAC107).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoadingForUser(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUser())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean){
                        mRootView.showUserInfo(userInfoBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the same chain, with the four values passed in order to getLhyalJd and the result sent
     * to showLhyalJd.
     */
    public void loadLhyalJd(String AAC008, String BAB307, String BAE001, String BAE700){
        mModel.getLhyalJd(AAC008, BAB307, BAE001, BAE700).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showLoadingForJd(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForJd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LhyalJdBean>(mErrorHandler) {
                    @Override
                    public void onNext(LhyalJdBean lhyalJdBean){
                        mRootView.showLhyalJd(lhyalJdBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The base cleanup runs first, then the handler and Application references are dropped.
     * mImageLoader and mAppManager are left untouched.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The Disposable argument is ignored. Every show/hide pair below calls the same two view
     * methods.
     */
    private void showLoadingForAa10(Disposable disposable){ mRootView.showLoading();}

    private void hideLoadingForAa10(){
        mRootView.hideLoading();
    }

    private void showLoadingForSyjsl(Disposable disposable){ mRootView.showLoading();}

    private void hideLoadingForSyjsl(){
        mRootView.hideLoading();
    }

    private void showLoadingForUser(Disposable disposable){ mRootView.showLoading();}

    private void hideLoadingForUser(){
        mRootView.hideLoading();
    }

    private void showLoadingForJd(Disposable disposable){ mRootView.showLoading();}

    private void hideLoadingForJd(){
        mRootView.hideLoading();
    }

}
