/*
 * Runs the login routes for the login screen and stores their results. Account and password logins
 * call the model, save tokens, expiry and client credentials through saveLoginState, add the user
 * name to a comma-separated history, and report code 0 to the view. The Alipay route takes three
 * steps: fetchAuthInfo gets an auth string, authenticateAlipay runs AuthTask on a worker thread
 * and posts the result as message 9 to handler, and on success handler signs and sends the login
 * through submitAlipayLogin. Face and anonymous sign-in, the agreement version lookup and the card
 * application query pass their results to the view or to a subscriber the caller supplies.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.ErrorReporter;
import com.neusoft.simobile.ggfw.qhd.app.utils.MD5Factory;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.ali.AuthResult;
import com.neusoft.simobile.ggfw.qhd.contract.AuthModel;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AgreementVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AuthInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginRequestBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description: Presenter - 登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<AuthModel, LoginView> {
    /**
     * Not set in this class. fetchSbkApply fetches rxErrorHandler from the app component when it
     * is null; every other request hands it to ErrorHandleSubscriber as it is.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Built with no Looper argument, so it is tied to the thread that creates the presenter; the
     * auth thread's result is handled there, not on the worker. Only message code 9 is acted on,
     * and any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 9: 支付宝授权结果
            if (msg.what == 9) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // TextUtils.equals counts null as unequal, so a missing status or result code goes
                // to the failure branch.
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                    //通过授权码免登模式 认证服务器信息
                    //客户端生成随机数
                    String nonce = UUID.randomUUID().toString();
                    //获取时间戳
                    Long timeStamp = System.currentTimeMillis();

                    // Upper-case MD5 of timestamp, nonce and secret joined in that order. The same
                    // timestamp and nonce are also sent as signData and clientNonce, so all three
                    // must come from this one pass.
                    String sign = MD5Factory.getMD5(timeStamp + nonce + "YOUR_CLIENT_SECRET").toUpperCase();

                    String grand_type = "password";
                    String clientId = "YOUR_ALIPAY_CLIENT_ID";
                    String clientSecret = "YOUR_CLIENT_SECRET";
                    String userName = "alipay";
                    String pwd = "YOUR_PASSWORD";
                    String signData = timeStamp + "";
                    String clientNonce = nonce;
                    String clientSign = sign;
                    String authCode = authResult.getAuthCode();

                    // Arguments are positional and must keep the order loginByPhone expects; the
                    // auth code from the Alipay result goes last.
                    submitAlipayLogin(grand_type, clientId, clientSecret, userName, pwd, signData, clientNonce, clientSign, authCode);

                } else {
                    // On failure the attempt is only logged and counted as an analytics event, and
                    // the view is not told.
                    LogUtils.warnInfo("支付宝登陆", "授权失败:" + authResult);
                    try {
                        // Exceptions from the analytics call are printed and swallowed so
                        // handleMessage still returns normally.
                        MobclickAgent.onEvent(mRootView.getActivity(), "alipay_login_failure", "授权失败");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        }
    };

    public LoginPresenter(AuthModel model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Each request has its own show and hide pair, but every pair only calls the view's
     * showLoading and hideLoading; the Disposable parameter fits the doOnSubscribe lambda.
     */
    private void showFaceLoginLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideFaceLoginLoading() {
        mRootView.hideLoading();
    }

    private void showAuthInfoLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideAuthInfoLoading() {
        mRootView.hideLoading();
    }

    private void showAccountLoginLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideAccountLoginLoading() {
        mRootView.hideLoading();
    }

    private void showAlipayLoginLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideAlipayLoginLoading() {
        mRootView.hideLoading();
    }

    private void showAnonymousSignLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideAnonymousSignLoading() {
        mRootView.hideLoading();
    }

    private void showPasswordLoginLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hidePasswordLoginLoading() {
        mRootView.hideLoading();
    }


    /**
     * Does nothing when mModel is null. The request carries the registration ID from TokenManager
     * as its last argument and is retried once.
     */
    private void submitAlipayLogin(String grand_type, String clientId, String clientSecret, String userName, String pwd, String signData, String clientNonce, String clientSign, String authCode) {
        if (mModel != null) {
            mModel.loginByPhone(grand_type, clientId, clientSecret, userName, pwd, signData, clientNonce, clientSign, authCode, TokenManager.getRegistrationID(application))
                    .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> showAlipayLoginLoading(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideAlipayLoginLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<LoginBean>(rxErrorHandler) {
                        @Override
                        public void onNext(LoginBean bean) {
                            // 处理用户结果，保存token信息
                            if (bean != null) {

                                // A deviceFlag of "strange" ends here: the view gets the bean
                                // through showLogin, and no token is saved and no success is
                                // reported.
                                if (TextUtils.equals(bean.getDeviceFlag(), "strange")) {
                                    mRootView.showLogin(bean);
                                    return;
                                }

                                MobclickAgent.onEvent(mRootView.getActivity(), "alipay_login_success");
                                // 10 selects the Alipay client credentials in saveLoginState;
                                // showCode(0) comes only after the state is stored.
                                saveLoginState(bean, 10);
                                mRootView.showCode(0);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // No super call here, so the error goes only to ErrorReporter and not
                            // to rxErrorHandler.
                            ErrorReporter.getInstance().reportError(mRootView.getActivity()
                                    , t, "alipay_login_failure");
                        }
                    });
        }
    }


    /**
     * Stores the access token, expiry, refresh token and logged-in flag, then the client id and
     * secret for the route, then the login time. login_way 10 stores the Alipay pair and 3 the
     * regular pair; any other value stores no client pair but saves everything else.
     */
    private void saveLoginState(LoginBean bean, int login_way) {
        //保存token
        TokenManager.putToken(application, bean.getAccess_token());
        //保存token过期时间
        TokenManager.putExpires(application, bean.getExpires_in());
        //保存刷新token
        TokenManager.putRefreshToken(application, bean.getRefresh_token());
        TokenManager.putLoginState(application, true);

        switch (login_way) {
            case 10://支付宝方式
                TokenManager.putLoginClientId(application, "YOUR_ALIPAY_CLIENT_ID");
                TokenManager.putLoginClientSecret(application, "YOUR_CLIENT_SECRET");
                break;
            case 3: //普通登陆
                TokenManager.putLoginClientId(application, "YOUR_CLIENT_ID");
                TokenManager.putLoginClientSecret(application, "YOUR_CLIENT_SECRET");
                break;
        }

        //保存token登陆时间
        TokenManager.putCurrentTime(application);
    }

    /**
     * authV2 runs on the new thread and builds AuthTask from the view's activity there. The result
     * map reaches handleMessage through handler on handler's own thread.
     */
    private void authenticateAlipay(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mRootView.getActivity());
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                // 9 is the only code handleMessage acts on.
                msg.what = 9;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * State is saved only when an access token is present. Unlike loginWithPassword, there is no
     * deviceFlag check. The history entry uses the name from the request.
     */
    public void loginWithAccount(LoginRequestBean request) {
        mModel.loginWithRequest(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showAccountLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAccountLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(rxErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                        if (bean != null && bean.getAccess_token() != null) {
                            saveHistoryUser(request.getUsername());
                            //保存在线状态
                            saveLoginState(bean, 3);
                            mRootView.showCode(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to ErrorHandleSubscriber, which sends it to
                        // rxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls anonymousRegister and hands the bean and the unchanged idtype to the view. Errors go
     * only to ErrorReporter under the face_login_failure event.
     */
    public void anonymousSignIn(RequestBody body, int idtype) {
        mModel.anonymousRegister(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showAnonymousSignLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAnonymousSignLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(rxErrorHandler) {
                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        mRootView.showAnonymousSignResult(bean, idtype);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ErrorReporter.getInstance().reportError(mRootView.getActivity()
                                , t, "face_login_failure");
                    }
                });
    }

    /**
     * RetryWithDelay(0, 0) allows no retry, so a failure reaches onError at once.
     */
    public void loginWithPassword(String grant_type, String client_id, String client_secret, String username, String password, String scope, String deviceId)
    {

        mModel.loginByAccount(grant_type, client_id, client_secret, username, password, scope, deviceId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> showPasswordLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(rxErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                        if (bean != null) {
                            // Same device check as the Alipay route: a "strange" device skips
                            // saving and goes to showLogin.
                            if (TextUtils.equals(bean.getDeviceFlag(), "strange")) {
                                mRootView.showLogin(bean);
                                return;
                            }
                            // The history uses the username argument, which is also what was sent
                            // to the model.
                            saveHistoryUser(username);
                            //保存在线状态
                            saveLoginState(bean, 3);
                            mRootView.showCode(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error on to rxErrorHandler through the base subscriber.
                        super.onError(t);
                    }
                });
    }


    /**
     * 保存历史用户
     */
    public void saveHistoryUser(String userName) {
        // The agreement flag is written before the empty-name check, so an empty name still gets
        // it.
        TokenManager.settAgrementFlag(application, userName, true);

        SPUtil.getInstence(application, "ggfw_cache_file");

        if (TextUtils.isEmpty(userName)) {
            return;
        }

        // The history is names joined by commas, newest first, with a trailing comma. For example,
        // "a,b," and user "b" split to [a, b]; b is removed and put first, giving "b,a,".
        String historyUser = TokenManager.getHistoryUser(application);

        if (!TextUtils.isEmpty(historyUser)) {
            String[] historyUsers = historyUser.split(",");

            List<String> list = new ArrayList<>(Arrays.asList(historyUsers));
            // Stops at the first match, which removes the name fully as long as the stored list
            // holds no repeats.
            for (int i = 0; i < list.size(); i++) {
                if (userName.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, userName);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                builder.append(",");
            }
            TokenManager.putHistoryUser(application, builder.toString());
        } else {
            // First entry, written with the same trailing comma as the format built above.
            TokenManager.putHistoryUser(application, userName + ",");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both are null, so a later fetchSbkApply cannot get an error handler and
        // returns without a request.
        this.rxErrorHandler = null;
        this.application = null;
    }

    /**
     * Same flow as anonymousSignIn but calls anonymousSign. Errors also go only to ErrorReporter.
     */
    public void faceSignIn(RequestBody body, int idtype) {
        mModel.anonymousSign(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showFaceLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFaceLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(rxErrorHandler) {
                    @Override
                    public void onNext(AnonymousSignBean response) {
                        mRootView.showAnonymousSignResult(response, idtype);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ErrorReporter.getInstance().reportError(mRootView.getActivity()
                                , t, "face_login_failure");
                    }
                });
    }

    /**
     * No loading view is shown; doOnSubscribe and doFinally are empty.
     */
    public void fetchAgreementVersion() {
        mModel.getAgreementVersions().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AgreementVersionBean>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.warnInfo("获取协议版本失败: " + t.getMessage());
                        // Reported without calling super, so rxErrorHandler does not see this
                        // error.
                        ErrorReporter.getInstance().reportError(mRootView.getActivity()
                                , t, "get_agreement_version_error");
                    }

                    @Override
                    public void onNext(List<AgreementVersionBean> beans) {
                        // Null or empty results are only logged.
                        if (beans == null || beans.isEmpty()) {
                            LogUtils.warnInfo("协议版本", "返回数据为空");
                            return;
                        }

                        // Only the first entry whose app name contains "sjz" is used, and its
                        // versioncode goes to showStep. If none matches, the view gets nothing.
                        for (int i = 0; i < beans.size(); i++) {
                            String app = beans.get(i).getApp();
                            if (app != null && app.contains("sjz")) {
                                int version = beans.get(i).getVersioncode();
                                mRootView.showStep(version);
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * The caller's subscriber gets the results and errors. The chain is not bound to the view
     * lifecycle and retries up to three times. If rxErrorHandler is null it is fetched from the
     * app component, and the method returns without a request when that fails.
     */
    public void fetchSbkApply(String nationalId, String acceptDate, ErrorHandleSubscriber<EsscSbkApplyBean> subscriber){
        if (rxErrorHandler == null) {
            if (application != null) {
                rxErrorHandler  = ArmsUtils.obtainAppComponentFromContext(application).rxErrorHandler();
            }
        }
        if (rxErrorHandler == null) {
            return;
        }
        mModel.getEsscSbkApply(nationalId, acceptDate).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(subscriber);
    }


    /**
     * First step of the Alipay route: a non-null bean's auth string goes to authenticateAlipay,
     * and a null bean ends the flow silently.
     */
    public void fetchAuthInfo(int type) {
        mModel.getAuthInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showAuthInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAuthInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AuthInfoBean>(rxErrorHandler) {
                    @Override
                    public void onNext(AuthInfoBean bean) {
                        if (bean != null) {
                            authenticateAlipay(bean.getAuthinfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reported without super, so rxErrorHandler is bypassed here.
                        ErrorReporter.getInstance().reportError(mRootView.getActivity()
                                , t, "alipay_login_failure");
                    }
                });
    }
}
