/*
 * Runs an anonymous face-verification flow. initCertify sends a signed request, decrypts the reply
 * into a certify id and url, and starts the face SDK through ServiceFactory. In the SDK callback,
 * a passing result is packed into an AES-signed JSON body and uploaded through submitFaceResult;
 * failure codes end in a confirmation dialog instead. submitFaceData and submitFaceResult each
 * send a body and pass the returned AnonymousSignBean to the view. Every request uses the same
 * RxJava chain: io thread, one delayed retry, loading shown on subscribe and hidden in doFinally,
 * main-thread delivery, and disposal with the view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.ui.dialog.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FacePresenter extends BasePresenter<AnonymousSignModel, AnonymousSignView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FacePresenter(AnonymousSignModel model, AnonymousSignView rootView) {
        super(model, rootView);
    }

    /**
     * All three show/hide pairs drive the same view indicator, so overlapping requests share one
     * indicator.
     */
    private void showInitLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideInitLoading() {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() {
        mRootView.hideLoading();
    }

    private void showResultLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideResultLoading() {
        mRootView.hideLoading();
    }

    /**
     * idcard, name and ywType are not sent with reqBody. They are held until the SDK callback and
     * then added to the uploaded verification details.
     */
    public void initCertify(final RequestBody reqBody, final String idcard, final String name, final String ywType) {
        mModel.anonymousSign(reqBody).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> showInitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideInitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(errorHandler) {

                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        // The reply carries an encrypted sign keyed with its reqTime, and
                        // decrypting it gives the JSON of an InitializeResult. If Gson returns
                        // null, for example for an empty decrypted text, the flow stops here and
                        // no dialog is shown.
                        String res = AESUtils.decrypt(bean.getSign(), bean.getReqTime());
                        InitializeResult mycert = new Gson().fromJson(res, InitializeResult.class);
                        if (mycert != null) {
                            String certifyId = mycert.getCertifyId();
                            String certifyUrl = mycert.getCertifyUrl();
                            // Exceptions from starting the SDK are printed and reported to the user.
                            try {
                                startFaceVerify(certifyId, certifyUrl, idcard, name, ywType);
                            } catch (Exception e) {
                                e.printStackTrace();
                                showConfirm("刷脸认证启动失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from this request go only to the RxErrorHandler; unlike an SDK
                        // start failure, they show no dialog.
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the text in a dialog that its 确定 button closes.
     */
    private void showConfirm(String text) {
        // Builds the dialog on the view's activity. It is used both after a failed SDK start in
        // initCertify and from the SDK result callback.
        final ConfirmDialog dialog = new ConfirmDialog(mRootView.getActivity());
        dialog.setMessageText(text);
        dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void startFaceVerify(String certifyId, String certifyUrl, final String idcard,
                                 final String name, final String ywType) {
        // The SDK request map holds only the fixed bizCode and the certifyId taken from the
        // initCertify reply.
        final Map<String, Object> aliResult = new HashMap<>();
        aliResult.put("bizCode", "FACE_SDK");
        aliResult.put("certifyId", certifyId);
        ServiceFactory.create(mRootView.getActivity()).build().startService(aliResult, true, new ICallback() {
            @Override
            public void onResponse(Map<String, String> result) {
                // Only a resultStatus of 9000 or 9001 leads to an upload; every other value,
                // including a missing one, falls into the branch below.
                String resultStatus = result.get("resultStatus");
                if ("9000".equals(resultStatus) || "9001".equals(resultStatus)) {
                    Gson gson = new Gson();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("eventAddress", "");
                    params.put("deviceCode", AppCommonUtils.getMyUUID());
                    params.put("idcard", idcard);
                    params.put("name", name);
                    params.put("certifyId", certifyId);
                    // Apart from the caller's data and the device id from AppCommonUtils, the
                    // entries are fixed: an empty eventAddress, a busiTimeout of 20 and a constant
                    // terminalName.
                    params.put("busiTimeout", "20");
                    params.put("ywType", ywType);
                    params.put("terminalName", "shijz-rs-android");
                    String jsonParams = gson.toJson(params);
                    // reqTime is the current epoch milliseconds as text followed by
                    // RandomUtil.getRandom(3). It also serves as the key for AESUtils.encrypt, and
                    // the same value is sent next to the sign, just as the init reply pairs its
                    // sign with its reqTime.
                    String reqTime = System.currentTimeMillis() + RandomUtil.getRandom(3);
                    String sign = AESUtils.encrypt(jsonParams, reqTime);
                    // The same map is cleared and reused as the outer envelope, so the upload body
                    // is JSON holding only reqTime and sign, never the plain details.
                    params.clear();
                    params.put("reqTime", reqTime);
                    params.put("sign", sign);
                    String innerJsonString = gson.toJson(params);
                    final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), innerJsonString);
                    //上传
                    submitFaceResult(body);

                } else {

                    // 6003 keeps the default text, 6002 and 4000 get their own texts, and any
                    // unlisted code also keeps the default. For example, a resultStatus of 6002
                    // sets the network text and, since it is not 6001, shows it in a dialog.
                    boolean isPermissionError = "6003".equals(resultStatus);
                    String st = "刷脸认证未通过";
                    if (!isPermissionError) {
                        if ("6001".equals(resultStatus)) {
                            st = "用户取消了业务流程，主动退出";
                        } else if ("6002".equals(resultStatus)) {
                            st = "网络异常";
                        } else if ("4000".equals(resultStatus)) {
                            st = "系统异常";
                        }
                    }
                    // A 6001 result ends here without a dialog; only the other codes reach
                    // showConfirm.
                    boolean isCancelError = "6001".equals(resultStatus);
                    if (!isCancelError) {
                        showConfirm(st);
                    }

                }
            }
        });
    }


    /**
     * Sends the same anonymousSign request as initCertify but skips decryption and the SDK,
     * passing the bean unchanged to showAnonymousSign.
     */
    public void submitFaceData(RequestBody reqBody) {
        mModel.anonymousSign(reqBody).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable ->
                        showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(errorHandler) {

                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        mRootView.showAnonymousSign(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void submitFaceResult(RequestBody reqBody) {
        // Called from the SDK callback with the signed verification body. The server reply reaches
        // the view through the same showAnonymousSign that submitFaceData uses.
        mModel.uploadFaceResult(reqBody).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable ->
                        showResultLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideResultLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(errorHandler) {

                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        mRootView.showAnonymousSign(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
