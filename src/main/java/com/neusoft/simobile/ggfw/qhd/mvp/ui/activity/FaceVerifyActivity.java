/*
 * Runs a face-verification request for several kinds of caller and reports the keys it gets back.
 * initData reads the caller's extras, uses TokenManager's user name as the id card when the user
 * is logged in, and asks the presenter to check camera permission. requestPermissions is an
 * AnonymousSignPermView callback; it builds an encrypted request body and passes it to
 * presenter.initFaceVerify. The reply arrives in showAnonymousSign, which decrypts and parses it.
 * Depending on the "id" extra, it either opens SbkTelChangeActivity or returns regkey, plus
 * accessKey for other callers, with RESULT_OK.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerFaceVerifyComponent;
import com.neusoft.simobile.ggfw.qhd.di.FaceVerifyActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.FaceVerifyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FaceVerifyPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTelChangeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;

import javax.inject.Inject;

public class FaceVerifyActivity extends BaseActivity<FaceVerifyPresenter> implements AnonymousSignPermView {
    @Inject
    RxPermissions rxPermissions;
    @Inject
    Dialog loadingDialog;
    /**
     * These four caller inputs come from the intent extras. All of them stay null when the intent
     * carries no extras.
     */
    private String idCard;
    private String fromType;
    private String userName;
    private String businessType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this activity, and inject fills
        // the @Inject fields. This has to happen before initData or any view callback uses them.
        FaceVerifyActivityComponent.Builder builder = DaggerFaceVerifyComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_face_success_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromType = bundle.getString("id");
            idCard = bundle.getString("idcard");
            userName = bundle.getString("name");
            businessType = bundle.getString("ywType");
        }
        // Login state takes priority: a logged-in user's stored user name becomes the id card,
        // whatever idcard extra the caller passed.
        if (TokenManager.getLoginState(this)) {
            idCard = TokenManager.getUserName(this);
        }
        mPresenter.checkCameraPermission();
    }

    @Override
    public void showAnonymousSign(AnonymousSignBean anonymousSignBean) {
        // The sign is decrypted with reqTime as AESUtils.decrypt's second argument. Gson then maps
        // the resulting JSON onto FaceVerifyBean.
        String result = AESUtils.decrypt(anonymousSignBean.getSign(), anonymousSignBean.getReqTime());
        Gson jsonUtils = new Gson();
        FaceVerifyBean verifyBean = jsonUtils.fromJson(result, FaceVerifyBean.class);
        String regkey = verifyBean.getRegkey();
        String accessKey = verifyBean.getAccessKey();
        // fromType is compared null-safely. SBK_A_15 opens the phone-change screen and returns no
        // key. FORGET_FACE and HOME_01 return only regkey. Any other value, including null, also
        // returns accessKey. The -1 passed to setResult equals RESULT_OK.
        if (TextUtils.equals(fromType, "SBK_A_15")) {
            startActivity(new Intent(FaceVerifyActivity.this, SbkTelChangeActivity.class));
            killMyself();
        } else if (TextUtils.equals(fromType, "FORGET_FACE")) {
            Intent intent = new Intent();
            intent.putExtra("regkey", regkey);
            setResult(-1, intent);
            killMyself();
        } else if (TextUtils.equals(fromType, "HOME_01")) {
            Intent intent = new Intent();
            intent.putExtra("regkey", regkey);
            setResult(-1, intent);
            killMyself();
        } else {
            Intent intent = new Intent();
            intent.putExtra("regkey", regkey);
            intent.putExtra("accessKey", accessKey);
            setResult(-1, intent);
            killMyself();
        }
    }

    @Override
    public void requestPermissions() {
        //首先调用标记用户同意用户协议操作
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
        Gson jsonUtils = new Gson();
        //构造加密信息
        HashMap<String, String> param = new HashMap<>();
        param.put("idcard", idCard);
        // The name is added only when it is non-empty, so without a name the inner JSON holds just
        // the idcard key.
        if (!TextUtils.isEmpty(userName)) {
            param.put("name", userName);
        }
        String paramStr = jsonUtils.toJson(param);
        // reqTime is built from the current time in milliseconds and RandomUtil.getRandom(3). It
        // goes into the body next to the sign and is also AESUtils.encrypt's second argument.
        String reqTime = System.currentTimeMillis() + RandomUtil.getRandom(3) + "";
        // The inner JSON is already a string at this point, so the map can be cleared and reused
        // for the outer {reqTime, sign} body. Clearing it before toJson would lose idcard and
        // name.
        param.clear();
        //准备请求body
        String sign = AESUtils.encrypt(paramStr, reqTime);
        param.put("reqTime", reqTime);
        param.put("sign", sign);
        String jsonStr = jsonUtils.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mPresenter.initFaceVerify(body, idCard, userName, businessType, 1);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws NullPointerException on null, so a null message, or a null intent in
        // launchActivity, fails here before reaching ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }
}
