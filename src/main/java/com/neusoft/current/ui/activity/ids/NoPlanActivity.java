/*
 * Runs a face verification for the ID number in AppConstants.idCard and then opens a result or
 * error screen. initData starts the chain: requestCertify posts an encrypted request through the
 * injected presenter. showAnonymousSign decrypts the reply and hands its certifyId to
 * startFaceVerify, which runs MPVerifyService. A passing status leads to queryVerifyResult, which
 * asks the server for the outcome. The progress dialog created in initData is shown during that
 * query and dismissed on errors, and the shared values read along the way are static AppConstants
 * fields.
 */
package com.neusoft.current.ui.activity.ids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiRequestFactory;
import app.api.ErrorMessageMapper;
import app.constant.AppConstants;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.current.bean.ResponseDTO;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.current.ui.activity.reco.NewResultActivity;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerFaceActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FacePresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class NoPlanActivity extends BaseActivity<FacePresenter> implements AnonymousSignView {

    private Dialog progressDialog;

    /**
     * Only certifyId and one fixed entry go to the service; the callback branches on resultStatus.
     */
    private void startFaceVerify(String certifyId, String certifyUrl, String certifyName) {

        // 刷脸sdk内部参数，固定
        Map<String, Object> faceVerifyArgs = new HashMap<>();
        faceVerifyArgs.put("",
                "FACE_SDK");

        // 刷脸sdk内部参数，固定
        faceVerifyArgs.put("certifyId", certifyId);
        MPVerifyService mpVerifyService =
                ServiceFactory.create(this).build();
        mpVerifyService.startService(faceVerifyArgs,
                true,
                new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> response) {
                        String resultStatus = response.get("resultStatus");
                        // 9000 and 9001 are the two statuses that continue to the server-side
                        // result query; any other status shows a message.
                        if ("9000".equals(resultStatus) || "9001".equals(resultStatus)) {
                            queryVerifyResult(certifyId);
                        } else {
                            String msg = "刷脸认证未通过";
                            // 6001 gets the user-cancelled text, and statuses not listed here keep
                            // the default failure text.
                            if ("6003".equals(resultStatus)) {
                                msg = "刷脸认证未通过";
                            } else if ("6001".equals(resultStatus)) {
                                msg = "用户取消了业务流程，主动退出";
                            } else if ("6002".equals(resultStatus)) {
                                msg = "";
                            } else if ("4000".equals(resultStatus)) {
                                msg = "";
                            }

                            // For every status except 6001, a dialog is shown and the activity
                            // finishes once it is confirmed; 6001 finishes at once with no dialog.
                            if (!"6001".equals(resultStatus)) {
                                final ConfirmDialog dialog = new ConfirmDialog(NoPlanActivity.this);
                                dialog.setMessageText(msg);
                                dialog.setPositiveAction("", new ConfirmDialog.OnPositiveListener() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                dialog.show();
                            } else {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Records privacy consent with MPVerifyService and then builds the request. The JSON holding
     * idcard is encrypted with reqTime as the second argument, and only reqTime and the resulting
     * sign are sent, so the receiver needs reqTime to reverse it.
     */
    private void requestCertify() {
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
        com.google.gson.Gson jsonUtils = new com.google.gson.Gson();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idcard", AppConstants.idCard);
        String paramJson = jsonUtils.toJson(paramsMap);
        String reqTime = String.valueOf(System.currentTimeMillis() + RandomUtil.getRandom(3));
        String sign = AESUtils.encrypt(paramJson, reqTime);
        // The same map is reused: it is cleared and then refilled with only the outgoing fields.
        paramsMap.clear();
        paramsMap.put("reqTime", reqTime);
        paramsMap.put("sign", sign);

        String json = jsonUtils.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // mPresenter comes from the injection in setupActivityComponent.
        mPresenter.submitFaceData(body);

    }

    /**
     * Dismisses the progress dialog if it exists and opens NewErrorActivity with the message; this
     * activity stays open underneath.
     */
    private void showError(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent errorIntent = new Intent(NoPlanActivity.this, NewErrorActivity.class);
        errorIntent.putExtra("errorMsg", msg);
        startActivity(errorIntent);
    }

    private void queryVerifyResult(String certifyId) {

        // The isFinishing check keeps the dialog from being shown on a closing activity.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }

        // Both globals are reset to empty before the query, so later screens see these values
        // rather than earlier ones.
        AppConstants.ywType = "";
        AppConstants.userId = "";
        JSONObject params = new JSONObject();
        // 身份证号
        params.put("idcard", AppConstants.idCard);
        params.put("name", AppConstants.sessionId);
        // 业务计划编号
        params.put("planId", "");
        params.put("certifyId", certifyId);

        // The whole parameter JSON is encrypted with encryptECB using AppConstants.deviceId as the
        // key, and the reply is decrypted with the same key.
        String encrypt = params.toJSONString();
        String encryptName = null;
        try {
            encryptName = AESUtils.encryptECB(encrypt, AppConstants.deviceId);
            com.zhy.http.okhttp.request.RequestCall requestCall = ApiRequestFactory.getInstance()
                    .queryFaceResult(encryptName).build();
            // Read timeout of 25000 ms (25 s), applied to this call only.
            requestCall.readTimeOut(25000L);
            requestCall.execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    // ErrorMessageMapper turns network failures into a message, which is shown on
                    // the error screen.
                    String errorMessage = ErrorMessageMapper.getErrorMessage(e, response);
                    showError(errorMessage);
                }

                @Override
                public void onResponse(String response, int id) {
                    // Decryption failures, parse failures and a null result all reach the catch
                    // and show the error screen; only result "1" opens NewResultActivity with
                    // verifyId and closes this screen.
                    try {
                        String decryptName = AESUtils.decryptECB(response, AppConstants.deviceId);
                        ResponseDTO responseDTO = new com.google.gson.Gson().fromJson(decryptName, ResponseDTO.class);
                        String result = responseDTO.getResult();
                        String verifyId = responseDTO.getVerifyId();
                        if (result.equals("1")) {
                            Intent intent = new Intent(NoPlanActivity.this, NewResultActivity.class);
                            intent.putExtra("verifyId", verifyId);
                            intent.putExtra("ywType", "");
                            startActivity(intent);
                            finish();
                        } else {
                            showError("");
                        }
                    } catch (Exception e) {
                        showError("");
                    }
                }
            });

        } catch (Exception e) {
            // Failures before the call is sent, such as in encryptECB or while building the
            // request, are only logged here.
            e.printStackTrace();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Creates the progress dialog used by queryVerifyResult and showError, then starts the chain.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressDialog = DialogBuilder.create(this);
        requestCertify();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Reverses the scheme of requestCertify: sign is decrypted with reqTime and parsed as
     * InitializeResult. A null parse skips verification, and exceptions from startFaceVerify are
     * only logged.
     */
    @Override
    public void showAnonymousSign(AnonymousSignBean faceData) {

        String reqTime = faceData.getReqTime();
        String sign = faceData.getSign();
        String decrypt = AESUtils.decrypt(sign, reqTime);
        InitializeResult initializeResult = new com.google.gson.Gson().
                fromJson(decrypt, InitializeResult.class);
        if (initializeResult != null) {

            String certifyId = initializeResult.getCertifyId();
            String certifyUrl = initializeResult.getCertifyUrl();
            try {
                startFaceVerify(certifyId, certifyUrl, AppConstants.idCard);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dagger builds the component with this activity passed to webModule and injects mPresenter,
     * which requestCertify needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceActivityComponent.builder().appComponent(appComponent).webModule(this).build().injectNoPlanActivity(this);
    }

    /**
     * Returns this activity for the AnonymousSignView contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
