/*
 * Drives a camera-permission check and a face-verification flow for an MVP view.
 * checkCameraPermission either confirms camera access or asks for it, and then hands control back
 * to the view through requestPermissions. initFaceVerify sends a request through the model,
 * decrypts the reply to get a certifyId and launches the verification SDK with it. When the SDK
 * reports status 9000, the identity fields stored by initFaceVerify are wrapped in an encrypted
 * envelope and posted by submitFaceResult, whose reply goes to showAnonymousSign. Both network
 * calls show a loading indicator while they run and are tied to the view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.ErrorReporter;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.PermissionUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignCheckModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.ui.dialog.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FaceVerifyPresenter extends BasePresenter<AnonymousSignCheckModel, AnonymousSignPermView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * These fields are set by initFaceVerify and read later inside the SDK callback of
     * startFaceVerify, so initFaceVerify must run before any verification result arrives.
     */
    private String idcard;
    private String name;

    @Inject
    public FaceVerifyPresenter(AnonymousSignCheckModel model, AnonymousSignPermView view) {
        super(model, view);
    }

    /**
     * Dismisses the denial dialog first, then opens the system details screen for this app's own
     * package, where camera access can be granted by hand.
     */
    private void openAppSettings(ConfirmDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mRootView.getActivity().getPackageName(), null);
        intent.setData(uri);
        mRootView.getActivity().startActivity(intent);
    }

    /**
     * Shown when the runtime request is refused, whether or not never-ask-again was chosen.
     * Calling setCancelable(false) means back presses and outside taps cannot close it, so it ends
     * only through one of its two buttons; the positive button leads to openAppSettings.
     */
    private void showPermissionDeniedDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(mRootView.getActivity());
        dialog.setTitleText("温馨提示");
        dialog.setMessageText(mRootView.getActivity().getResources().getString(R.string.gg_deny_camera));
        dialog.setPositiveAction("确定", () -> openAppSettings(dialog));
        dialog.setNegativeAction("取消", () -> dialog.dismiss());
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Launches the verification SDK with the certifyId obtained in initFaceVerify; ywType is
     * carried only into the follow-up request. The callback branches on resultStatus: 9000 submits
     * the result to the server, 6003 shows a dialog and closes the view once it is confirmed, and
     * any other status, including a missing one, closes the view at once.
     */
    private void startFaceVerify(final String certifyId, final String ywType) {
        //拉起认证SDK界面，执行认证操作
        final Map<String, Object> param = new HashMap<>();
        param.put("bizCode", "FACE_SDK");
        param.put("certifyId", certifyId);
        // The boolean argument and the callback belong to the SDK's startService, and results come
        // back only through onResponse.
        ServiceFactory.create(mRootView.getActivity()).build().startService(param, true, new ICallback() {

            @Override
            public void onResponse(Map<String, String> resultMap) {
                //认证结果
                String code = resultMap.get("resultStatus");
                if ("9000".equals(code)) {
                    //认证成功后调用服务端认证结果查询接口
                    com.google.gson.Gson utils = new com.google.gson.Gson();

                    // These are the plain request fields. idcard is always put, while name and
                    // ywType are added only when non-empty, so an empty name or ywType is left out
                    // of the JSON rather than sent as an empty string.
                    Map<String, String> src = new HashMap<>();
                    src.put("eventAddress", "");
                    src.put("deviceCode", AppCommonUtils.getMyUUID());
                    src.put("idcard", idcard);
                    if (!TextUtils.isEmpty(name))
                        src.put("name", name);
                    src.put("certifyId", certifyId);
                    src.put("busiTimeout", "20");
                    if (!TextUtils.isEmpty(ywType))
                        src.put("ywType", ywType);
                    src.put("terminalName", "shijz-rs-android");

                    String src1 = utils.toJson(src);
                    LogUtils.warnInfo("src1", "src1---" + src1);

                    // The reqTime value is built from the current millisecond clock and
                    // RandomUtil.getRandom(3). It is used as the key argument for AESUtils.encrypt
                    // and is sent alongside the ciphertext, mirroring how the initFaceVerify reply
                    // is decrypted with its own reqTime.
                    String hash1 = (System.currentTimeMillis() + RandomUtil.getRandom(3)) + "";
                    String signKey1 = AESUtils.encrypt(src1, hash1);
                    // The same map is reused as the outer envelope: after clear it holds only
                    // reqTime and sign, so none of the plain fields travel unencrypted.
                    src.clear();
                    src.put("reqTime", hash1);
                    src.put("sign", signKey1);

                    String requestJson2 = utils.toJson(src);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson2);
                    submitFaceResult(body);

                } else if ("6003".equals(code)) {
                    //认证未通过，提示后关闭页面
                    if (mRootView != null) {
                        // The mRootView checks cover a view that was detached before the SDK
                        // called back. The check is repeated inside onClick because the dialog may
                        // be confirmed later still.
                        final ConfirmDialog dialog = new ConfirmDialog(mRootView.getActivity());
                        dialog.setMessageText("刷脸认证未通过");
                        dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                                if (mRootView != null) {
                                    mRootView.killMyself();
                                }
                            }
                        });
                        dialog.show();
                    }

                } else {
                    // Any status other than the two handled above closes the view without a
                    // message.
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }
            }
        });
    }

    /**
     * Runs the runtime request through PermissionUtil with the view's RxPermissions and the
     * injected error handler. On grant it calls the view's requestPermissions, and both kinds of
     * refusal lead to the same settings dialog.
     */
    private void requestCameraPermission() {
        PermissionUtil.launchCameraOnly(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissions();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showPermissionDeniedDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showPermissionDeniedDialog();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * The four load hooks only toggle the view's loading indicator; doOnSubscribe passes in the
     * Disposable, which they do not use.
     */
    private void onVerifyLoadStart(Disposable disposable) {
        mRootView.showLoading();
    }

    private void onVerifyLoadEnd() {
        mRootView.hideLoading();
    }

    private void onSubmitLoadStart(Disposable disposable) {
        mRootView.showLoading();
    }

    private void onSubmitLoadEnd() {
        mRootView.hideLoading();
    }

    private void onPermissionDialogConfirm(ConfirmDialog dialog){
        dialog.dismiss();
        requestCameraPermission();
    }

    /**
     * Entry point of the permission flow. If camera access is already granted, the view's
     * requestPermissions is called directly. Otherwise a non-cancelable explanation dialog is
     * shown: its positive button starts the runtime request, and its negative button just closes
     * it and stops the flow.
     */
    public void checkCameraPermission() {
        PackageManager pm = mRootView.getActivity().getPackageManager();
        boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.CAMERA", mRootView.getActivity().getPackageName()));

        if (!permission) {
            final ConfirmDialog dialog = new ConfirmDialog(mRootView.getActivity());
            dialog.setTitleText("温馨提示");
            dialog.setMessageText(mRootView.getActivity().getResources().getString(R.string.gg_get_camera));
            dialog.setPositiveAction("授权", () -> onPermissionDialogConfirm(dialog));
            dialog.setNegativeAction("取消", () -> dialog.dismiss());
            dialog.show();
            dialog.setCancelable(false);
        } else {
            mRootView.requestPermissions();
        }
    }

    /**
     * Stores idcard and name for the later result submission, then sends body through the model.
     * The first subscribeOn runs the request on the IO scheduler, the later
     * subscribeOn(mainThread) makes doOnSubscribe (and so showLoading) run on the main thread, and
     * observeOn delivers results there. A failed request is retried once after one second,
     * doFinally hides the indicator on success, error or disposal, and the chain is disposed with
     * the view's lifecycle.
     */
    public void initFaceVerify(RequestBody body, String idcard, String name, final String ywType, final int interfaceType) {
        this.idcard = idcard;
        this.name = name;
        mModel.anonymousSign(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> onVerifyLoadStart(disposable)).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> onVerifyLoadEnd()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(errorHandler) {
                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        // The reply is encrypted: sign is decrypted with reqTime as the key
                        // argument and the resulting JSON is parsed into InitializeResult. If
                        // parsing yields null, nothing further happens except hiding the loading
                        // indicator.
                        String sign = bean.getSign();
                        String reqTime = bean.getReqTime();

                        String src = AESUtils.decrypt(sign, reqTime);
                        com.google.gson.Gson jsonUtils = new com.google.gson.Gson();
                        InitializeResult result = jsonUtils.fromJson(src, InitializeResult.class);
                        if (result != null) {
                            final String certifyId = result.getCertifyId();
                            String certifyUrl = result.getCertifyUrl();

                            // Exceptions thrown while launching the SDK are printed and not passed
                            // on, so this path ends without closing the view.
                            try {
                                startFaceVerify(certifyId, ywType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Overrides the default handling: failures are sent to ErrorReporter under the
                    // face_login_failure tag rather than passed to the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        ErrorReporter.getInstance().reportError(mRootView.getActivity(),t,"face_login_failure");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected error handler after the base presenter's own teardown.
        this.errorHandler = null;
    }


    /**
     * Posts the encrypted verification result and passes the reply unchanged to showAnonymousSign.
     * It uses the same threading, single one-second retry and lifecycle binding as initFaceVerify,
     * and errors go to the RxErrorHandler through the default onError.
     */
    public void submitFaceResult(RequestBody body) {
        mModel.queryFaceResult(body).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> onSubmitLoadStart(disposable)).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> onSubmitLoadEnd()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<AnonymousSignBean>(errorHandler) {
                    @Override
                    public void onNext(AnonymousSignBean bean) {
                        mRootView.showAnonymousSign(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
