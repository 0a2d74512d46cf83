/*
 * Drives a login screen where the user enters an 18-character ID number, ticks the user agreement,
 * then signs in by face verification or hands off to LoginOtherActivity. Face login takes two
 * signed server round trips: requestCertifyId sends request flag 1, and showAnonymousSignResult
 * decrypts the reply to get a certify ID, checks camera permission and starts the verification
 * SDK. SDK success sends request flag 2, whose decrypted reply either stores tokens and finishes
 * with RESULT_OK, or opens a device-confirm dialog leading to LoginOtherActivity. The fields
 * idCard, historyUser, certifyId and cacheId carry state between these asynchronous callbacks, and
 * every hand-off to LoginOtherActivity uses request code 3, which onActivityResult handles.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.google.gson.Gson;
import com.gs.keyboard.autocomplete.AutoCompleteSecurityEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.PermissionUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponent;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.simobile.ggfw.qhd.adapter2.SelectableArrayAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginFaceBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LoginPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AgreementActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the LoginView for LoginPresenter: the presenter calls back into showLogin, showStep,
 * showAnonymousSignResult and showCode with server results, and the click handlers below start
 * each login path.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_login_user)
    AutoCompleteSecurityEditText mEtLoginUser;
    @BindView(R.id.btn_login)
    ImageView btnLogin;
    @BindView(R.id.cbBox)
    CheckBox cbBox;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    /**
     * Counts taps on the test button; login_test does nothing until the tenth tap, and only
     * onDestroy resets the count, so every tap after the tenth proceeds.
     */
    private int loginTestCount = 0;
    /**
     * Upper-cased ID resolved by the most recent login attempt; the asynchronous face-login
     * callbacks read it later, so a new attempt overwrites what they send and store.
     */
    private String idCard;
    private String hasPhone;
    /**
     * Access token taken from a device-confirm reply or returned by LoginOtherActivity, forwarded
     * as the "cacheId" extra; it starts empty, so a first hand-off sends an empty string.
     */
    private String cacheId = "";
    private String userName;
    /**
     * Set from the decrypted flag-1 reply and reused both by the SDK call and by the flag-2
     * request, so it must be set before startFaceVerify runs.
     */
    private String certifyId;
    /**
     * Full ID behind the display text from dealIdCard; any handler that finds '*' in the field
     * substitutes this value for the typed text.
     */
    private String historyUser;
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Dialog loadingDialog;
    @Inject
    RxPermissions rxPermissions;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.Builder builder = LoginComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setDataSource(this);
        builder.build().injectLogin(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE stops screenshots and screen recording of this window, keeping the entered
        // ID off captured images.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MobclickAgent.onEvent(this, "login_page_open");
        Intent intent = getIntent();
        String cardId = intent.getStringExtra("history_user");
        if (!TextUtils.isEmpty(cardId)) {
            historyUser = cardId;
            mEtLoginUser.setText(AppCommonUtils.dealIdCard(cardId));
            boolean isAgreementFlag = TokenManager.getAgrementFlag(this, cardId);
            cbBox.setChecked(isAgreementFlag);
            btnLogin.setImageResource(R.drawable.button_status_common_login_check);
            ivPwd.setImageResource(R.drawable.button_status_face_login_check);
        }

        // The agreement version comes back through showStep, which resets stored agreement flags
        // when the version has changed.
        if (mPresenter != null) {
            mPresenter.fetchAgreementVersion();
        }
        initListeners();
        // Stored history is a comma-separated list of IDs; each entry becomes a dropdown item,
        // e.g. "A,B" gives two items.
        String str = TokenManager.getHistoryUser(this);
        String[] users = null;
        if (!TextUtils.isEmpty(str)) {
            users = str.split(",");
            SelectableArrayAdapter<String> adapter = new SelectableArrayAdapter<String>(this, R.layout.dp_spinner_login_item, users);
            mEtLoginUser.setAdapter(adapter);
            adapter.setItemSelectListener(new SelectableArrayAdapter.ItemSelectListener() {
                @Override
                public void onItemSelected(String name) {
                    // historyUser is assigned before setText because the watcher, fired by
                    // setText, resolves masked text through historyUser.
                    historyUser = name;
                    mEtLoginUser.setText(AppCommonUtils.dealIdCard(historyUser));
                }
            });
        }
    }

    private void initListeners() {
        mEtLoginUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty text hides the clear icon and unticks the box; at exactly 18 characters the
            // stored agreement flag for that ID (or historyUser if masked) decides the box and
            // button images, and any other length shows the plain images. Calling setChecked here
            // also fires the checkbox listener below.
            @Override
            public void afterTextChanged(Editable s) {
                String text1 = s.toString();
                if (!TextUtils.isEmpty(text1)) {
                    ivClearName.setVisibility(View.VISIBLE);
                } else {
                    ivClearName.setVisibility(View.GONE);
                    cbBox.setChecked(false);
                }
                if (!TextUtils.isEmpty(text1) && text1.length() == 18) {
                    if (text1.contains("*")) {
                        text1 = historyUser;
                    }
                    boolean isAgreementFlag = TokenManager.getAgrementFlag(getActivity(), text1);
                    cbBox.setChecked(isAgreementFlag);
                    if (cbBox.isChecked()) {
                        btnLogin.setImageResource(R.drawable.button_status_common_login_check);
                        ivPwd.setImageResource(R.drawable.button_status_face_login_check);
                    } else {
                        btnLogin.setImageResource(R.drawable.button_status_common_login);
                        ivPwd.setImageResource(R.drawable.button_status_face_login);
                    }
                } else {
                    btnLogin.setImageResource(R.drawable.button_status_common_login);
                    ivPwd.setImageResource(R.drawable.button_status_face_login);
                }
            }
        });
        cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Highlights the buttons only when the box is ticked and the trimmed text is
                // exactly 18 characters; e.g. ticking with 17 characters typed leaves the plain
                // images.
                String text = mEtLoginUser.getText().toString().trim();
                if (isChecked && cbBox.isChecked()) {
                    if (!TextUtils.isEmpty(text) && text.length() == 18) {
                        btnLogin.setImageResource(R.drawable.button_status_common_login_check);
                        ivPwd.setImageResource(R.drawable.button_status_face_login_check);
                    } else {
                        btnLogin.setImageResource(R.drawable.button_status_common_login);
                        ivPwd.setImageResource(R.drawable.button_status_face_login);
                    }
                } else {
                    btnLogin.setImageResource(R.drawable.button_status_common_login);
                    ivPwd.setImageResource(R.drawable.button_status_face_login);
                }
            }
        });
        ivClearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides this icon and unticks the
                // agreement box.
                mEtLoginUser.setText("");
            }
        });
    }

    /**
     * Face-login entry point. It is also called again from the showLogin confirm button and from
     * onActivityResult on result code 1, so each re-entry re-reads the field and repeats
     * validation.
     */
    @OnClick(R.id.ll_login_face)
    public void login() {
        idCard = mEtLoginUser.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard) && idCard.contains("*")) {
            idCard = historyUser;
        }
        if (!TextUtils.isEmpty(idCard)) {
            // Letters are upper-cased before isIdcard runs and before the ID is sent or stored, so
            // lower- and upper-case input resolve to the same ID.
            idCard = idCard.toUpperCase();
        }
        if (TextUtils.isEmpty(idCard) || !AppCommonUtils.isIdcard(idCard)) {
            showMessage("请输入18位有效身份证号");
            return;
        }
        //判断用户协议是否勾选
        if (!cbBox.isChecked()) {
            showMessage("请勾选用户协议");
            return;
        }
        MobclickAgent.onEvent(this, "face_login_tap");
        requestCertifyId();
    }

    /**
     * Applies the same ID and agreement checks as login(), then opens LoginOtherActivity with the
     * ID and cacheId under request code 3.
     */
    @OnClick(R.id.btn_login_other)
    public void loginOther() {
        idCard = mEtLoginUser.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard) && idCard.contains("*")) {
            idCard = historyUser;
        }
        if (!TextUtils.isEmpty(idCard)) {
            idCard = idCard.toUpperCase();
        }
        if (TextUtils.isEmpty(idCard) || !AppCommonUtils.isIdcard(idCard)) {
            showMessage("请输入18位有效身份证号");
            return;
        }
        //判断用户协议是否勾选
        if (!cbBox.isChecked()) {
            showMessage("请勾选用户协议");
            return;
        }
        Intent intentLoginOther = new Intent(this, LoginOtherActivity.class);
        intentLoginOther.putExtra("idcard", idCard);
        intentLoginOther.putExtra("cacheId", cacheId);
        startActivityForResult(intentLoginOther, 3);
    }

    /**
     * Hidden path: the first nine taps only count; from the tenth on it validates the ID and opens
     * LoginOtherActivity with just the idcard extra.
     */
    @OnClick(R.id.btn_login_test)
    public void login_test() {
        loginTestCount++;
        if (loginTestCount < 10) {
            return;
        }
        idCard = mEtLoginUser.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard) && idCard.contains("*")) {
            idCard = historyUser;
        }
        if (!TextUtils.isEmpty(idCard)) {
            idCard = idCard.toUpperCase();
        }
        if (TextUtils.isEmpty(idCard) || !AppCommonUtils.isIdcard(idCard)) {
            showMessage("请输入18位有效身份证号");
            return;
        }
        Intent intentLoginOther = new Intent(this, LoginOtherActivity.class);
        intentLoginOther.putExtra("idcard", idCard);
        startActivityForResult(intentLoginOther, 3);
    }

    @OnClick(R.id.tv_agreement)
    public void agreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.tv_agreement_safe)
    public void agreement_safe() {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void showLogin(LoginBean bean) {
        cacheId = bean.getAccess_token();
        String msg = bean.getDeviceDesc();
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(msg);
        confirmDialog.setPositiveButton("确定", () -> {
            confirmDialog.dismiss();
            login();
        });
        confirmDialog.setNegativeButton("取消", confirmDialog::dismiss);
        confirmDialog.show();
    }

    @Override
    public void showStep(int version) {
        int currentVer = TokenManager.getAgrementVer(this);
        if (currentVer != version) {
            TokenManager.destroyAgreementFlag(this);
            TokenManager.setAgrementVer(this, version);
        }
    }

    @Override
    public void showAnonymousSignResult(AnonymousSignBean bean, int flag) {
        if (flag == 1) { //刷脸信息
            String dst = AESUtils.decrypt(bean.getSign(), bean.getReqTime());
            Gson jsonUtils = new Gson();
            InitializeResult result = jsonUtils.fromJson(dst, InitializeResult.class);
            if (result != null) {
                certifyId = result.getCertifyId();
                String certifyUrl = result.getCertifyUrl();
                // Any exception from the permission check is printed and swallowed, so the face
                // flow simply stops without a message.
                try {
                    checkCameraPermission();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (flag == 2) {
            String reqTime = bean.getReqTime();
            String dst = AESUtils.decrypt(bean.getSign(), reqTime);
            Gson jsonUtils2 = new Gson();
            LoginFaceBean dstObj = jsonUtils2.fromJson(dst, LoginFaceBean.class);
            LoginFaceBean.BodyBean userBean = dstObj.getBody();
            if (userBean == null) {
                return;
            }
            // A device flag of "strange" skips token storage and routes through showDeviceConfirm
            // to LoginOtherActivity instead.
            if (TextUtils.equals(userBean.getDeviceFlag(), "strange")) {
                showDeviceConfirm(userBean, null, hasPhone, false);
            } else {
                if (userBean.getAccess_token() != null) {
                    MobclickAgent.onEvent(this, "face_login_success");
                    // Success persists the ID in history, the tokens, expiry, client credentials,
                    // login state and time, and sets the agreement flag for this ID so the box is
                    // pre-ticked next time; then it posts a LoginMessageBean and the ID string on
                    // EventBus and finishes with result -1, which equals RESULT_OK.
                    mPresenter.saveHistoryUser(this.idCard);
                    TokenManager.putUserName(this, this.idCard);
                    TokenManager.putToken(this, userBean.getAccess_token());
                    TokenManager.putExpires(this, userBean.getExpires_in());
                    TokenManager.putRefreshToken(this, userBean.getRefresh_token());
                    TokenManager.putLoginClientId(this, "YOUR_CLIENT_ID");
                    TokenManager.putLoginClientSecret(this, "YOUR_CLIENT_SECRET");
                    TokenManager.putLoginState(this, true);
                    TokenManager.putCurrentTime(this);
                    TokenManager.settAgrementFlag(this, idCard, true);
                    LoginMessageBean loginMessageBean = new LoginMessageBean();
                    loginMessageBean.setLogin(true);
                    EventBus.getDefault().post(loginMessageBean);
                    EventBus.getDefault().post(this.idCard);
                    Intent intent = new Intent();
                    intent.putExtra("result", "sucess");
                    this.setResult(-1, intent);
                    this.finish();
                } else {
                    userBean.getError();
                    String desc = userBean.getError_description();
                    // Without a token, only a non-empty error description is shown; otherwise the
                    // failure produces no message.
                    if (!TextUtils.isEmpty(desc)) {
                        showMessage(desc);
                    }
                }
            }
        }
    }

    /**
     * 显示多设备登录提示信息
     */
    private void showDeviceConfirm(LoginFaceBean.BodyBean bean, Object userBean, String hasPhone, boolean login) {
        // With a null bean the dialog shows an empty message and cacheId is left unchanged;
        // otherwise cacheId takes the reply's access token so navigateToLoginOther can forward it.
        String msg = "";
        if (bean != null) {
            cacheId = bean.getAccess_token();
            msg = bean.getDeviceDesc();
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(msg);
        confirmDialog.setPositiveButton("确定", () -> {
            navigateToLoginOther(confirmDialog, hasPhone);
        });
        confirmDialog.setNegativeButton("取消", confirmDialog::dismiss);
        confirmDialog.show();
    }

    /**
     * 关闭提示框并跳转到其他登录方式页面
     */
    private void navigateToLoginOther(ConfirmDialog confirmDialog, String hasPhone) {
        // Dismisses the dialog, then starts LoginOtherActivity with idcard, hasPhone and cacheId
        // under request code 3, so onActivityResult receives its outcome.
        confirmDialog.dismiss();
        Activity activity = getActivity();
        Intent intent = new Intent(LoginActivity.this, LoginOtherActivity.class);
        intent.putExtra("idcard", idCard);
        intent.putExtra("hasPhone", hasPhone);
        intent.putExtra("cacheId", cacheId);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.btn_login_zfb)
    public void login_zfb() {
        if (!cbBox.isChecked()) {
            showMessage("请勾选用户协议");
            return;
        }
        MobclickAgent.onEvent(this, "alipay_login_tap");
        mPresenter.fetchAuthInfo(8);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }

    @OnClick(R.id.btn_register)
    public void register() {
        Intent it = new Intent(LoginActivity.this, RegisteMainActivity.class);
        startActivity(it);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void showCode(int codeAlipay) {
        if (codeAlipay == 0) {
            TokenManager.putUserName(this, this.userName);
            LoginMessageBean loginMessageBean = new LoginMessageBean();
            loginMessageBean.setLogin(true);
            EventBus.getDefault().post(loginMessageBean);
            Intent intent = new Intent();
            intent.putExtra("result", "sucess");
            this.setResult(-1, intent);
            this.finish();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("result", "sucess");
            this.setResult(-1, intent);
            this.finish();
        } else if (requestCode == 3 && resultCode == 1) {
            cacheId = data.getStringExtra("cacheId");
            login();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginTestCount = 0;
        loadingDialog = null;
    }


    /**
     * Builds {"idcard": id} as JSON, encrypts it with reqTime, and posts {"reqTime", "sign"} as a
     * JSON body with flag 1. reqTime is the current millis concatenated with
     * RandomUtil.getRandom(3) as a string, e.g. time 1000 and random "42" give "100042".
     * Exceptions are printed and swallowed, so a failure here sends nothing.
     */
    public void requestCertifyId() {
        try {
            // Records privacy-policy consent with the verification SDK before the face flow that
            // uses it.
            MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
            Gson jsonUtils = new Gson();
            HashMap<String, String> params = new HashMap<>();
            params.put("idcard", idCard);
            String src = jsonUtils.toJson(params);
            String reqTime = (System.currentTimeMillis() + RandomUtil.getRandom(3));
            String sign = AESUtils.encrypt(src, reqTime);
            params.clear();
            params.put("reqTime", reqTime);
            params.put("sign", sign);
            String param = jsonUtils.toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
            mPresenter.faceSignIn(body, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of three paths: if the rationale flag is set (camera denied before) it sends the
     * user to app settings; if not granted, an explainer dialog whose confirm button requests the
     * permission; if granted, verification starts at once.
     */
    private void checkCameraPermission() {
        final PackageManager packageManager = getPackageManager();
        boolean permission = (packageManager.checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean showRational = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        if (showRational) {
            showCameraPermissionDenied();
        } else {
            if (!permission) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(LoginActivity.this);
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setMessage(getResources().getString(R.string.open_camera_permission_hint));
                confirmDialog.setPositiveButton("授权", () -> {
                    confirmDialog.dismiss();
                    requestCameraPermission();
                });
                confirmDialog.setNegativeButton("取消", () -> confirmDialog.dismiss());
                confirmDialog.show();
                confirmDialog.setCancelable(false);
            } else {
                startFaceVerify();
            }
        }
    }

    /**
     * The dialog opens this app's details page in system settings; nothing resumes afterwards, so
     * the user must tap face login again once the camera is allowed.
     */
    private void showCameraPermissionDenied() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(LoginActivity.this);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage(getResources().getString(R.string.open_camera_permission_title_hint));
        confirmDialog.setPositiveButton("确定", () -> {
            confirmDialog.dismiss();
            // 跳转到应用详情设置页，由用户手动开启相机权限
            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(i);
        });
        confirmDialog.setNegativeButton("取消", () -> confirmDialog.dismiss());
        confirmDialog.show();
        confirmDialog.setCancelable(false);
    }

    /**
     * Starts the SDK with bizCode and certifyId. Statuses "9000" and "9001" send the second signed
     * request (flag 2) carrying device code, ID, certifyId and registration ID. Other statuses map
     * to messages: 6003 and unknown codes to the generic failure text, 6002 to network error, 4000
     * to system error, and 6001 to the user-cancel text. Every status except 6001 gets a dialog,
     * and each failure is logged as an analytics event with its message.
     */
    private void startFaceVerify() {
        Map<String, Object> params = new HashMap<>();
        params.put("bizCode", "FACE_SDK");
        params.put("certifyId", certifyId);
        ServiceFactory.create(this).build().startService(params, true, new ICallback() {
            @Override
            public void onResponse(Map<String, String> info) {
                String resultStatus = info.get("resultStatus");
                //判断resultStatus为 "9000"则代表认证流程成功。
                if ("9000".equals(resultStatus) || "9001".equals(resultStatus)) {

                    Gson jsonUtils = new Gson();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("eventAddress", "");
                    params.put("deviceCode", getDeviceCode());
                    params.put("idcard", idCard);
                    params.put("client_id", "YOUR_CLIENT_ID");
                    params.put("client_secret", "YOUR_CLIENT_SECRET");
                    params.put("certifyId", certifyId);
                    params.put("deviceId", TokenManager.getRegistrationID(getApplicationContext()));
                    String src = jsonUtils.toJson(params);
                    String reqTime = (System.currentTimeMillis() + RandomUtil.getRandom(3));
                    String sign = AESUtils.encrypt(src, reqTime);
                    params.clear();
                    params.put("reqTime", reqTime);
                    params.put("sign", sign);
                    String param = jsonUtils.toJson(params);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
                    mPresenter.anonymousSignIn(body, 2);
                } else {
                    String resultTip = "刷脸认证未通过";
                    if ("6003".equals(resultStatus)) {
                        resultTip = "刷脸认证未通过";
                    } else if ("6001".equals(resultStatus)) {
                        resultTip = "用户取消了业务流程，主动退出";
                    } else if ("6002".equals(resultStatus)) {
                        resultTip = "网络异常";
                    } else if ("4000".equals(resultStatus)) {
                        resultTip = "系统异常";
                    }
                    if (!"6001".equals(resultStatus)) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(LoginActivity.this.getActivity());
                        confirmDialog.setMessage(resultTip);
                        confirmDialog.setPositiveButton("确定", () -> confirmDialog.dismiss());
                        confirmDialog.show();
                    }
                    Activity activity = LoginActivity.this.getActivity();
                    MobclickAgent.onEvent(activity, "face_login_failure", resultTip);
                }
            }
        });
    }

    private void requestCameraPermission() {
        PermissionUtil.launchCameraOnly(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                startFaceVerify();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showCameraPermissionDenied();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showCameraPermissionDenied();
            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * Removes underscores from getMyUUID() and drops the first eight characters, e.g.
     * "abcdefgh_ijkl" becomes "abcdefghijkl" and then "ijkl"; a result shorter than eight
     * characters after removal makes substring throw.
     */
    private String getDeviceCode() {
        String deviceCode = "";
        deviceCode = AppCommonUtils.getMyUUID();
        deviceCode = deviceCode.replace("_", "");
        deviceCode = deviceCode.substring(8);
        return deviceCode;
    }
}
