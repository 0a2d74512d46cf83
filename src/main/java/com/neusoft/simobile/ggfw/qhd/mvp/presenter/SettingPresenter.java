/*
 * Drives the account settings screen: version checks, password reset and account cancellation, the
 * last either directly or after face verification. Every server call uses the same RxJava chain:
 * the request runs on the io scheduler with retries, a show/hide loading pair runs on the main
 * thread, the chain is bound to the view's lifecycle, and results go to an ErrorHandleSubscriber
 * built on mErrorHandler. Face verification runs verifyFace, fetchUserAndVerify,
 * startFaceVerification, startAliFaceVerify, submitFaceResult and reportResult, each step started
 * by the previous step's success. Encrypted requests and replies share one envelope, reqTime plus
 * sign, where sign is the JSON payload encrypted by AESUtils with reqTime as its second argument.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.contract.UserModel;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountDeleteMattersActivity;
import com.neusoft.ui.dialog.ConfirmDialog;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped. mModel issues the requests and mRootView receives loading state, messages and
 * navigation; both are inherited from BasePresenter.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<UserModel, UpAppView> {
    /**
     * Handed to every ErrorHandleSubscriber below, so failures that remain after retries reach one
     * shared handler; onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    /**
     * CheckUpdateTask reads the installed version code through this; onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Compares the server's version code with the installed one off the main thread, then reports
     * to the view from onPostExecute on the main thread. Example: a server code of 12 against an
     * installed 11 gives true and the update dialog; 12 against 12 gives false and the up-to-date
     * message.
     */
    class CheckUpdateTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Version code reported by the server; it is the left side of the comparison.
         */
        private final int versionCode;
        /**
         * Server response: passed to showUpApp when it is newer, otherwise used only for its
         * version name in the message.
         */
        private final UpAppBean appBean;

        public CheckUpdateTask(int versionCode, UpAppBean bean) {
            this.versionCode = versionCode;
            this.appBean = bean;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            //在此处实现版本对比
            int versionCode = DeviceUtils.getVersionCode(mApplication);

            // Strictly greater, so an equal or older server version counts as up to date.
            if (this.versionCode > versionCode) {

                return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // onPostExecute runs on the main thread, so the view can be updated directly here.
            if (aBoolean) {//启动弹窗
                mRootView.showUpApp(appBean);
            } else {
                // The version name in this message comes from the server response, not from the
                // installed app.
                mRootView.showMessage("当前版本:" + appBean.getVersionName() + ",已是最新版,无需更新!");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    public SettingPresenter(UserModel model, UpAppView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair wraps one request. The show methods take the Disposable only to fit
     * doOnSubscribe's Consumer signature, and every pair drives the same loading indicator on the
     * view.
     */
    private void showUnbindLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideUnbindLoading() {
        mRootView.hideLoading();
    }

    private void showFaceLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideFaceLoading() {
        mRootView.hideLoading();
    }
    private void showBindLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideBindLoading() {
        mRootView.hideLoading();
    }


    private void showSubmitLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() {
        mRootView.hideLoading();
    }

    private void showDeleteMattersLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideDeleteMattersLoading() {
        mRootView.hideLoading();
    }

    private void showResultLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideResultLoading() {
        mRootView.hideLoading();
    }

    private void showResetLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideResetLoading() {
        mRootView.hideLoading();
    }
    private void showUserInfoLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideUserInfoLoading() {
        mRootView.hideLoading();
    }

    private void showUpdateCheckLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideUpdateCheckLoading() {
        mRootView.hideLoading();
    }
    /**
     * Second step of face verification: sends the encrypted idcard/name body to loginAnonymous,
     * decrypts the reply into an InitializeResult and starts the SDK with its certifyId. idcard,
     * name and accountId are carried along only for the later steps.
     */
    private void startFaceVerification(String idcard, String name, String accountId, RequestBody body) {
        // subscribeOn(io), being nearest the source, runs the request off the main thread. The
        // later subscribeOn(mainThread) makes doOnSubscribe show the loading on the main thread.
        // retryWhen sits upstream of doOnSubscribe, so RetryWithDelay(3, 2) resubscribes up to
        // three times, two seconds apart, without showing the loading again.
        mModel.loginAnonymous(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showFaceLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideFaceLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(mErrorHandler) {

                    @Override
                    public void onNext(AnonymousSignBean anonymousSignBean) {
                        String sign = anonymousSignBean.getSign();
                        String reqTime = anonymousSignBean.getReqTime();
                        // The reply uses the same envelope as the request: sign is decrypted with
                        // the reqTime sent alongside it, which recovers the JSON.
                        String src = AESUtils.decrypt(sign, reqTime);

                        timber.log.Timber.tag(TAG).e("--------" + src);

                        Gson gson = new Gson();
                        // Gson returns null for empty input; in that case the flow ends here with
                        // no message to the user.
                        InitializeResult initializeResult = gson.fromJson(src, InitializeResult.class);
                        if (initializeResult != null) {
                            String certifyId = initializeResult.getCertifyId();
                            String certifyUrl = initializeResult.getCertifyUrl();
                            // If starting the SDK throws, the exception is caught here and shown
                            // as a toast, so it never reaches the error handler.
                            try {
                                startAliFaceVerify(certifyId, certifyUrl, idcard, name, accountId);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ArmsUtils.makeText(mRootView.getActivity(), "刷脸认证启动失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Third step: starts the verification SDK with bizCode FACE_SDK and the certifyId, and handles
     * its result map in the callback. Status 9000 or 9001 counts as passed and leads to
     * submitFaceResult. Status 6001 ends quietly. Any other status shows a ConfirmDialog whose
     * message is chosen from the status.
     */
    private void startAliFaceVerify(String certifyId, String certifyUrl, String idcard, String name, String accountId) {
        final Map<String, Object> data = new HashMap<>();
        data.put("bizCode", "FACE_SDK");
        data.put("certifyId", certifyId);
        // Results arrive asynchronously in onResponse once the SDK flow finishes.
        ServiceFactory.create(mRootView.getActivity()).build().startService(data, true, new ICallback() {
            @Override
            public void onResponse(Map<String, String> resultMap) {
                //处理结果码
                String resultStatus = resultMap.get("resultStatus");

                //刷脸通过
                if ("9000".equals(resultStatus) || "9001".equals(resultStatus)) {
                    // Builds the proof of a passed check: the person's idcard and name, the
                    // certifyId just verified, the device code from AppCommonUtils, and fixed
                    // values for business type, timeout and terminal name.
                    Gson gson = new Gson();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventAddress", "");
                    map.put("deviceCode", AppCommonUtils.getMyUUID());
                    map.put("idcard", idcard);//身份证号码
                    map.put("name", name);
                    map.put("certifyId", certifyId);
                    map.put("busiTimeout", "20");
                    map.put("ywType", "GGFW_YHZX");
                    map.put("terminalName", "shijz-rs-android");
                    String src1 = gson.toJson(map);
                    LogUtils.warnInfo("src1", "src1---" + src1);
                    // reqTime is the current time in milliseconds followed by whatever
                    // RandomUtil.getRandom(3) returns. It is both the second argument to encrypt
                    // and a plain field of the envelope, matching how replies carry the reqTime
                    // their sign was built with.
                    String reqTime = String.valueOf(System.currentTimeMillis()) + RandomUtil.getRandom(3);
                    String sign = AESUtils.encrypt(src1, reqTime);
                    // The map is reused: clearing it replaces the plain fields with the two-field
                    // envelope {reqTime, sign}.
                    map.clear();
                    map.put("reqTime", reqTime);
                    map.put("sign", sign);
                    String json = gson.toJson(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

                    submitFaceResult(accountId, body);
                    // Returning here keeps the failure handling below from running for a passed
                    // check.
                    return;
                }
                // Status 6003 and any unlisted status share the same not-passed message.
                boolean failed = "6003".equals(resultStatus);
                String error;
                if (failed) {
                    error = "刷脸认证未通过";

                } else if ("6001".equals(resultStatus)) {
                    error = "用户取消了业务流程，主动退出";
                } else if ("6002".equals(resultStatus)) {
                    error = "网络异常";
                } else if ("4000".equals(resultStatus)) {
                    error = "系统异常";
                } else {
                    error = "刷脸认证未通过";
                }
                // Status 6001 means the user left the flow, so no dialog is shown for it.
                if (!"6001".equals(resultStatus)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mRootView.getActivity());
                    confirmDialog.setMessageText(error);
                    confirmDialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onClick() {
                            confirmDialog.dismiss();

                        }
                    });
                    confirmDialog.show();
                }

            }
        });
    }

    /**
     * Fourth step: posts the verification proof for accountId through signAnonymous and decrypts
     * the reply into a ResponseCodeMsgBean. The reply's code is not checked; its message text
     * alone goes to reportResult as the second argument.
     */
    private void submitFaceResult(String accountId, RequestBody body) {
        mModel.signAnonymous(accountId, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(mErrorHandler) {

                    @Override
                    public void onNext(AnonymousSignBean anonymousSignBean) {
                        String sign = anonymousSignBean.getSign();
                        String reqTime = anonymousSignBean.getReqTime();
                        String src = AESUtils.decrypt(sign, reqTime);

                        timber.log.Timber.tag(TAG).e("--------" + src);
                        Gson gson = new Gson();
                        ResponseCodeMsgBean temp = gson.fromJson(src, ResponseCodeMsgBean.class);
                        String msg = temp.getMessage();
                        reportResult(accountId, msg);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * First step: loads the account's idcard and name, then builds the encrypted body for
     * startFaceVerification. RetryWithDelay(1, 1) allows one retry after one second. There is no
     * onError override, so failures go only to the shared handler.
     */
    private void fetchUserAndVerify(String accountId) {
        mModel.queryUserInfo(accountId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(this::showUserInfoLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUserInfoLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Records privacy-policy consent with the verification SDK before any of
                        // its services are started later in the chain.
                        MPVerifyService.markUserAgreedPrivacyPolicy(mRootView.getActivity());
                        String idcard = userInfoBean.getIdcard();
                        String name = userInfoBean.getName();
                        Gson gson = new Gson();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("idcard", idcard);
                        map.put("name", name);
                        String src1 = gson.toJson(map);
                        // Same envelope as in startAliFaceVerify: the payload is encrypted with a
                        // fresh reqTime, then replaced by {reqTime, sign}.
                        String reqTime = String.valueOf(System.currentTimeMillis()) + RandomUtil.getRandom(3);
                        String sign = AESUtils.encrypt(src1, reqTime);
                        map.clear();
                        map.put("reqTime", reqTime);
                        map.put("sign", sign);
                        String json = gson.toJson(map);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        startFaceVerification(idcard, name, accountId, requestBody);
                    }
                });
    }

    /**
     * Public entry point for face verification; the whole chain runs from this single call with
     * the account id.
     */
    public void verifyFace(String id) {
        fetchUserAndVerify(id);
    }

    /**
     * Cancels an account without face verification. The caller supplies a body that is already
     * encrypted. The encrypted reply from signAnonymousAlt is decrypted, and its message goes to
     * reportResult with userId, as in submitFaceResult.
     */
    public void deleteAccount(String userId,RequestBody request){
        mModel.signAnonymousAlt(userId, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showUnbindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUnbindLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        String sign = bean.getSign();
                        String reqTime = bean.getReqTime();
                        String src = AESUtils.decrypt(sign, reqTime);

                        timber.log.Timber.tag(TAG).e("--------" + src);

                        Gson gson = new Gson();
                        ResponseCodeMsgBean temp = gson.fromJson(src, ResponseCodeMsgBean.class);
                        String msg = temp.getMessage();
                        reportResult(userId, msg);


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Fetches the latest version information; the code comparison itself is left to
     * CheckUpdateTask.
     */
    public void checkUpdate() {
        mModel.queryUpApp()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showUpdateCheckLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUpdateCheckLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpAppBean>(mErrorHandler) {

                    @Override
                    public void onNext(UpAppBean bean) {
                        String name = bean.getVersionName();
                        int code = bean.getVersionCode();
                        // A null version name means no usable update information, and the check
                        // ends without telling the view anything.
                        if (name != null) {
                            //版本对比

                            new CheckUpdateTask(code, bean).execute();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the shared handler, so a failed check shows no version
                        // message.
                        super.onError(t);

                    }
                });
    }

    /**
     * Drops the handler and application references when the view is destroyed; running requests
     * end through the lifecycle binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Submits a cancellation with a reason through changeUser. On code 0 it continues to
     * reportResult with the same userId and userNo; any other code ends silently.
     */
    public void submitCancellation(String userId, String userNo, String reason) {
        mModel.changeUser(userId, userNo, reason)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showBindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBindLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseCodeMsgBean responseCodeMsgBean) {
                        int code = responseCodeMsgBean.getCode();
                        // The reason is not forwarded; reportResult receives only userId and
                        // userNo.
                        if (code == 0) {
                            reportResult(userId, userNo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                });
    }
    /**
     * Asks which pending items block cancellation. A non-empty list opens
     * AccountDeleteMattersActivity with the list as JSON in the data extra; a null or empty list
     * calls dismissUpdate. RetryWithDelay(0, 0) means no retries.
     */
    public void loadDeleteMatters(String userId){
        mModel.queryDeleteMatters(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(this::showDeleteMattersLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDeleteMattersLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DeleteMatterBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<DeleteMatterBean> bean) {
                        // The view may have been released before the reply arrives.
                        if (mRootView == null) {
                            return;
                        }
                        if (bean != null && bean.size() > 0) {
                            //跳转注销事项
                            Gson gson = new Gson();
                            String data = gson.toJson(bean);
                            Intent intent = new Intent(mRootView.getActivity(), AccountDeleteMattersActivity.class);
                            intent.putExtra("data",data);
                            mRootView.launchActivity(intent);

                        } else {
                            mRootView.dismissUpdate();
                        }
                    }
                });
    }

    /**
     * Final step of every cancellation path: calls deleteUser with userId and the second value.
     * Code 0 tells the view the account is cancelled and passes the server's message; any other
     * code shows nothing.
     */
    public void reportResult(String userId, String userNo) {
        mModel.deleteUser(userId, userNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showResultLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideResultLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseCodeMsgBean responseCodeMsgBean) {
                        int code = responseCodeMsgBean.getCode();
                        if (code == 0) {
                            mRootView.onAccountCancelled(responseCodeMsgBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Calls logoutUser with the two ids. On code 0 the view is told through onCodeSent; other
     * codes end silently.
     */
    public void resetPassword(String userId, String userNo) {
        mModel.logoutUser(userId, userNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showResetLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideResetLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseCodeMsgBean bean) {
                        int code = bean.getCode();
                        if (code == 0) {
                            mRootView.onCodeSent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}
