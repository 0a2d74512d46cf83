/*
 * Drives the splash screen: syncs the AA10 code list into the local database, fetches a message,
 * checks for an app update and logs in by code. Each request runs on the io scheduler with
 * retries, shows and hides the view's loading on the main thread, and is bound to the view's
 * lifecycle. A successful login stores the tokens through TokenManager and opens Main2Activity
 * logged in; any failure clears them through openLoggedOut. The update check answers the view
 * through showUpApp, with the server bean when it is newer and with null otherwise or on error.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.contract.AppModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped; mModel and mRootView come from BasePresenter.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<AppModel, MessageUpAppView> {
    /**
     * Shared by every ErrorHandleSubscriber here; onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Context for SqlCore, for TokenManager and for starting activities outside an Activity;
     * onDestroy clears it.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SplashPresenter(AppModel model, MessageUpAppView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter only fits doOnSubscribe; all three show/hide pairs drive the same
     * loading indicator.
     */
    private void showSyncLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideSyncLoading() {
        mRootView.hideLoading();
    }

    private void showLoginLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoginLoading() {
        mRootView.hideLoading();
    }

    private void showUpdateLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() {
        mRootView.hideLoading();
    }


    /**
     * Downloads the AA10 list and inserts it through SqlCore. hideLoading2 runs on both success
     * and error, separately from the hideSyncLoading call in doFinally.
     */
    public void syncAA10Data() {
        mModel.getAA10List()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showSyncLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSyncLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AA10Bean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading2();
                    }

                    @Override
                    public void onNext(List<AA10Bean> results) {
                        mRootView.hideLoading2();
                        // A null list skips the insert; an empty list is still handed to
                        // insertData.
                        if (results != null) {
                            new SqlCore(mApplication).insertData(results);
                        }
                    }
                });
    }

    /**
     * Fetches a message for showMessage2 without showing any loading; the empty lambdas keep the
     * common chain shape. RetryWithDelay(1, 1) allows one retry after one second, and errors go
     * only to the shared handler.
     */
    public void fetchMessage() {
        mModel.getMessage()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(MessageBean messageBean) {

                        mRootView.showMessage2(messageBean);
                    }
                });
    }

    /**
     * Clears the handler and application references; a SplashUpdateTask that is still running
     * keeps its own application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Logs in with the code and identity fields. A reply that carries an access token is stored; a
     * null reply, a missing token or an error goes to openLoggedOut.
     */
    public void handleLogin(String mobile, String code, String deviceCode, String idcard, String name) {
        mModel.loginByCode(mobile, code, deviceCode, idcard, name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoginLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoginLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean != null) {
                            if (loginBean.getAccess_token() != null) {
                                // Token, expiry, refresh token, login flag and current time are
                                // all written before Main2Activity is started.
                                TokenManager.putToken(mApplication, loginBean.getAccess_token());
                                TokenManager.putExpires(mApplication, loginBean.getExpires_in());
                                TokenManager.putRefreshToken(mApplication, loginBean.getRefresh_token());
                                TokenManager.putLoginState(mApplication, true);
                                TokenManager.putCurrentTime(mApplication);
                                Intent intent1 = new Intent(mApplication, Main2Activity.class);
                                intent1.putExtra("login_state",true);
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from the application context rather than from an
                                // Activity.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mApplication.startActivity(intent1);

                                // ArmsUtils.killAll closes the activities the framework tracks;
                                // the return skips the logged-out path below.
                                ArmsUtils.killAll();
                                return;
                            }

                        }
                        openLoggedOut();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the shared handler reports the error, the user still reaches the
                        // home screen, logged out.
                        openLoggedOut();
                    }
                });
    }

    /**
     * Drops the stored login and opens the home screen logged out.
     */
    private void openLoggedOut() {
        TokenManager.destroy(mApplication);

        Intent intent2 = new Intent(mApplication, Main2Activity.class);
        intent2.putExtra("login_state",false);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent2);
    }

    /**
     * Fetches version information. A named version is compared in SplashUpdateTask; a missing name
     * or an error still answers the view with showUpApp(null).
     */
    public void checkAppUpdate() {
        mModel.getUpApp()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showUpdateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUpdateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpAppBean>(mErrorHandler) {

                    @Override
                    public void onNext(UpAppBean bean) {
                        String name = bean.getVersionName();
                        int code = bean.getVersionCode();
                        if (name != null) {
                            //版本对比

                            new SplashUpdateTask(code, bean).execute();
                        } else {
                            mRootView.showUpApp(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the shared handler never sees this
                        // failure; the view only receives null.
                        mRootView.showUpApp(null);
                    }
                });
    }


    /**
     * Compares the server's version code with the installed one in the background. Example: a
     * server 12 against an installed 11 leads to showUpApp(bean); 11 against 11 leads to
     * showUpApp(null).
     */
    class SplashUpdateTask extends AsyncTask<Void, Void, Boolean> {

        private final int versionCode;
        private final UpAppBean appBean;
        /**
         * Captured at construction, so the background step does not read mApplication, which
         * onDestroy may clear in the meantime.
         */
        private final Application application;

        public SplashUpdateTask(int versionCode, UpAppBean bean) {
            this.versionCode = versionCode;
            this.appBean = bean;
            this.application = mApplication;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            //在此处实现版本对比
            int versionCode = DeviceUtils.getVersionCode(application);

            // Strictly greater, so an equal server version counts as no update.
            if (this.versionCode > versionCode) {

                return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The view may already be gone when the background work finishes.
            if (mRootView == null) {
                return;
            }
            if (aBoolean) {//启动弹窗
                mRootView.showUpApp(appBean);
            } else {
                mRootView.showUpApp(null);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
