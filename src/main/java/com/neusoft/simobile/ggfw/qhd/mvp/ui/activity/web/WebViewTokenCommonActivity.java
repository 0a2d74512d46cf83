/*
 * Hosts an H5 page in a BridgeWebView, loading the intent's "url" with the stored access token and
 * expiry appended. JavaScript reaches the app through bridge handlers: going back, opening login,
 * closing, and starting face verification. For face verification, startFaceVerify AES-encrypts the
 * id number and name under a per-request reqTime and sends them through the injected presenter.
 * showAnonymousSign later decrypts the reply and answers the bridge callback stored in the
 * callback field. File inputs go through an image chooser under request code 10000. Downloads are
 * either converted from blob URLs or opened in an outside app.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerFaceActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FacePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AndroidPdfBridge;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 带token的通用H5大壳
 */
public class WebViewTokenCommonActivity extends BaseActivity<FacePresenter> implements AnonymousSignView {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.wb_view)
    BridgeWebView mWebView;

    private Dialog loadingDialog;

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;
    private String token;

    /**
     * Defaults to "GGFW_LOGIN" when the intent carries no "ywType" extra; it is passed along with
     * each face verification request.
     */
    private String businessType = "";

    /**
     * Set by the faceReocgnition bridge call. The TO_FACE action reuses whatever values are
     * already here.
     */
    private String idCard;
    private String userName;

    /**
     * Holds the bridge callback of the latest face request; a newer request replaces it before
     * showAnonymousSign answers.
     */
    private CallBackFunction callback;

    // 加密身份证号和姓名后发起人脸认证
    private void startFaceVerify() {
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
        // Falls back to the stored user name when the page supplied no id number.
        if (TextUtils.isEmpty(idCard)) {
            idCard = TokenManager.getUserName(WebViewTokenCommonActivity.this);
        }
        Gson instance = new Gson();
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("idcard", idCard);
        requestMap.put("name", userName);
        String content = instance.toJson(requestMap);
        // Current milliseconds followed by RandomUtil.getRandom(3) as text, e.g. 1234 and "567"
        // give "1234567". This value is the AES key argument and is sent beside the cipher text.
        String reqTime = System.currentTimeMillis() + RandomUtil.getRandom(3);
        String sign = AESUtils.encrypt(content, reqTime);
        // The map is reused so the JSON body carries only reqTime and sign, not the plain id
        // number and name.
        requestMap.clear();
        requestMap.put("reqTime", reqTime);
        requestMap.put("sign", sign);
        content = instance.toJson(requestMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        mPresenter.initCertify(requestBody, idCard, userName, businessType);
    }

    private void onTitleBarBackClick(View v) {
        onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser launched by openImageChooser is handled, and only while a
        // Lollipop-style callback is waiting.
        if (requestCode != 10000 || uploadMessageArray == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data URI takes precedence over any clip items collected above.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Null is delivered on cancel or empty data. Clearing the field afterwards lets the next
        // file input store a fresh callback.
        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Consuming the long press suppresses the WebView's default long-press handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        String url = getIntent().getStringExtra("url");
        businessType=getIntent().getStringExtra("ywType");
        if(TextUtils.isEmpty(businessType)){
            businessType = "GGFW_LOGIN";
        }
        mTitle.setOnTitleBarClickListener(v -> onTitleBarBackClick(v));

        loadingDialog = DialogBuilder.create(this);

        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            protected boolean onCustomShouldOverrideUrlLoading(String url) {
                // Phone, WeChat pay and Alipay links go to the system. A missing handler is only
                // logged, and returning true keeps the WebView from loading them.
                if (url.startsWith("tel:") || url.startsWith("weixin://wap/pay?") || url.contains("alipays://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.onCustomShouldOverrideUrlLoading(url);
            }

            @Override
            protected void onCustomPageStarted(WebView view, String url, Bitmap favicon) {
                super.onCustomPageStarted(view, url, favicon);
                // Showing a dialog on a finishing Activity can fail, so both show and dismiss
                // check isFinishing.
                if (loadingDialog!=null && !WebViewTokenCommonActivity.this.isFinishing()){
                    loadingDialog.show();
                }
            }

            @Override
            protected void onCustomPageFinishd(WebView view, String url) {
                super.onCustomPageFinishd(view, url);
                if (loadingDialog!=null && !WebViewTokenCommonActivity.this.isFinishing()){
                    loadingDialog.dismiss();
                }
            }
        });

        mWebView.registerHandler("getAppBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        mWebView.registerHandler("H5CallAPP", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String action = JSON.parseObject(data).getString("action");

                if (TextUtils.equals("TO_LOGIN", action)) {
                    Intent intent = new Intent(WebViewTokenCommonActivity.this, LoginActivity.class);
                    // Request code 0 is not handled in onActivityResult, so the login result does
                    // not reach the page.
                    startActivityForResult(intent, 0);
                } else if (TextUtils.equals("TO_BACK_APP", action)) {
                    finish();
                }else if(TextUtils.equals("TO_FACE", action)){
                    WebViewTokenCommonActivity.this.callback=function;
                    startFaceVerify();
                }
            }
        });

        //自定义人脸查询
        mWebView.registerHandler("faceReocgnition", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject jsonObject = JSON.parseObject(data);
                idCard = jsonObject.getString("idcard");
                userName = jsonObject.getString("name");
                WebViewTokenCommonActivity.this.callback=function;
                startFaceVerify();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title is shown as a single space.
                mTitle.setTitleName(title == null ? " " : title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                openImageChooser();
                return true;
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String mimeType, String contentDisposition, String userAgent, long contentLength) {
                // Blob URLs cannot be handed to another app, so they are passed through
                // AndroidPdfBridge.blobToUrl and the result is loaded in this page.
                if (url.startsWith("blob")) {
                    mWebView.loadUrl(AndroidPdfBridge.blobToUrl(url));
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // Exposes AndroidPdfBridge to page scripts as window.Android_PDF.
        mWebView.addJavascriptInterface(new AndroidPdfBridge(this), "Android_PDF");

        token = TokenManager.getToken(WebViewTokenCommonActivity.this);
        String expiresIn = TokenManager.getExpires(getApplicationContext());
        String result = url + "&access_token=" + token + "&expires_in=" + expiresIn;
        mWebView.loadUrl(result);

        timber.log.Timber.d("url------------" + url);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_webview_token_common;
    }

    @Override
    public void showAnonymousSign(AnonymousSignBean bean) {
        // The reply is decrypted with its own reqTime, its accessKey is extracted, and the page
        // receives {"data":accessKey,"msg":"SUCCESS","code":0}.
        String sign = AESUtils.decrypt(bean.getSign(), bean.getReqTime());
        String response = new Gson().fromJson(sign, SmsCodeValidateDTO.class).getAccessKey();
        Map<String, Object> result = new HashMap<>();
        result.put("data", response);
        result.put("msg", "SUCCESS");
        result.put("code", 0);
        sign = new Gson().toJson(result);
        if (callback != null) {
            callback.onCallBack(sign);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Lollipop-style array callbacks go to handleFileChooserResult; the single-Uri callback
        // gets intent data, or null on cancel.
        if (requestCode == 10000) {
            if (null == uploadMessage && null == uploadMessageArray)
                return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageArray != null) {//5.0+
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {//5.0-
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through page history before closing, matching the getAppBack bridge handler.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared and destroyed before the base teardown. Any exception is only
        // logged, which also skips super.onDestroy.
        try {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which startFaceVerify requires. webModule(this)
        // hands this Activity over as the view.
        DaggerFaceActivityComponent.builder()
                .appComponent(appComponent)
                .webModule(this)
                .build()
                .injectWebViewTokenCommonActivity(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
