/*
 * Hosts a web page in a bridge-enabled WebView and loads the URL from the launching intent, with
 * the stored access token and expiry appended and an extra gateway header. The page talks to the
 * app through registered bridge handlers for back navigation, login, closing the screen and face
 * recognition. A face request keeps the page's callback, builds an encrypted, time-keyed request
 * body and hands it to the presenter. When the presenter answers through showAnonymousSign, the
 * decrypted access key goes back to that callback as JSON. File uploads from the page go through a
 * system image chooser whose result comes back through onActivityResult.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class WebViewCodeAndTypeActivity extends BaseActivity<FacePresenter> implements AnonymousSignView {

    @BindView(R.id.webView)
    BridgeWebView mWebView;
    @BindView(R.id.title)
    TitleBarNormal mTitle;

    /**
     * Holds the page's file-chooser callback between onShowFileChooser and the chooser result. It
     * is nulled after it is answered, so it fires at most once per request.
     */
    private ValueCallback<Uri[]> uploadMessageLollipop;
    private ValueCallback<Uri> uploadMessage;

    /**
     * Set by either face-recognition handler just before startFaceRecognition. showAnonymousSign
     * answers whichever call set it last, so a second request before the first answer replaces the
     * earlier callback.
     */
    private CallBackFunction faceCallback;

    /**
     * Filled from the faceReocgnition payload. If it is empty, startFaceRecognition falls back to
     * the stored user name.
     */
    private String idCard;
    private String userName;

    private String token;

    // 业务类型
    private String ywType = "";

    /**
     * Shown when each page load starts and dismissed when it finishes, through the WebViewClient
     * set in initData.
     */
    private Dialog loadingDialog;

    /**
     * The privacy-policy mark is set with the verification SDK before any request is built.
     */
    private void startFaceRecognition(){
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());

        if (TextUtils.isEmpty(idCard)) idCard = TokenManager.getUserName(WebViewCodeAndTypeActivity.this);

        // 人脸识别参数
        Gson jsonUtils = new Gson();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("idcard", idCard);
        paramsMap.put("name", userName);
        String json = jsonUtils.toJson(paramsMap);
        // The time string is the current millis followed by RandomUtil.getRandom(3). It serves
        // both as the AES key and as reqTime, the same pairing showAnonymousSign uses to decrypt
        // getSign with getReqTime.
        String time = System.currentTimeMillis() + RandomUtil.getRandom(3);
        String sign = AESUtils.encrypt(json, time);
        // The map is cleared and reused so the outer body carries only reqTime and sign, never the
        // plain idcard and name.
        paramsMap.clear();
        paramsMap.put("reqTime", time);
        paramsMap.put("sign", sign);
        String reqParam = jsonUtils.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqParam);

        // 去向后台请求人脸识别
        mPresenter.initCertify(requestBody, idCard, userName, ywType);
    }

    private void onTitleBarBack(View v) {
        onBackPressed();
    }

    /**
     * Acts only for request 10000 while a callback is pending. A cancelled pick, or one with no
     * data, passes null, which tells the page that no file was chosen.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (this.uploadMessageLollipop == null || requestCode != 10000) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // With multiple selection, the array is sized to the clip item count, one URI per
                // picked item.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[] { Uri.parse(dataString) };
        }

        this.uploadMessageLollipop.onReceiveValue(results);
        this.uploadMessageLollipop = null;
    }

    /**
     * Request code 10000 must match the checks in onActivityResult and handleFileChooserResult, or
     * the pending callback is never answered.
     */
    private void openFileChooser() {
        Intent getContentIntent = new Intent(android.content.Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("image/*");

        this.startActivityForResult(Intent.createChooser(getContentIntent, "Image Chooser"), 10000);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(WebViewCodeAndTypeActivity.this);
        return R.layout.activity_webview_face_run;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData(Bundle savedInstanceState) {
        // Returning true consumes long presses, so the WebView's own long-press handling does not
        // run.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        String url = getIntent().getStringExtra("url");
        ywType = getIntent().getStringExtra("ywType");
        // With no ywType extra, GGFW_LOGIN is used. The value is forwarded to initCertify.
        if (TextUtils.isEmpty(ywType)) ywType = "GGFW_LOGIN";

        mTitle.setOnTitleBarClickListener(titleBar -> onTitleBarBack(titleBar));

        loadingDialog = DialogBuilder.createLoadingDialog(this);

        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            protected void onCustomPageFinishd(WebView webView, String url) {
                super.onCustomPageFinishd(webView, url);
                // The isFinishing check keeps the dialog from being shown or dismissed on a window
                // that is closing.
                if (loadingDialog != null && !isFinishing())
                    loadingDialog.dismiss();
            }

            @Override
            protected void onCustomPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onCustomPageStarted(webView, url, bitmap);
                if (loadingDialog != null && !isFinishing())
                    loadingDialog.show();
            }

            @Override
            protected boolean onCustomShouldOverrideUrlLoading(String url) {
                // Phone and payment-app schemes are handed to the system with ACTION_VIEW.
                // Returning true stops the WebView from loading them. If no app can handle the
                // link, the exception is only printed and the link is dropped.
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
        });
        // Mirrors onBackPressed: page history first, then close. The callback is never answered.
        mWebView.registerHandler("getAppBack", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                if (mWebView.canGoBack()) mWebView.goBack();
                else finish();
            }
        });
        // The payload must be a JSON object with an action field. Actions other than the three
        // matched here are ignored.
        mWebView.registerHandler("H5CallAPP", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JSONObject object = JSON.parseObject(data);
                String action = object.getString("action");
                if (TextUtils.equals("TO_LOGIN",action)) {
                    Intent intent = new Intent(WebViewCodeAndTypeActivity.this, LoginActivity.class);
                    // Login is started with request code 0. onActivityResult does nothing with
                    // that code beyond calling super.
                    startActivityForResult(intent, 0);
                } else if (TextUtils.equals("TO_BACK_APP",action)) {
                    finish();
                } else if (TextUtils.equals("TO_FACE",action)) {
                    // 获取用户姓名、身份证号去进行人脸识别
                    faceCallback = callBackFunction;
                    startFaceRecognition();
                }
            }
        });
        // Overwrites idCard and userName with the page's values before starting, so these values
        // take precedence over the stored user name.
        mWebView.registerHandler("faceReocgnition", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JSONObject object = JSON.parseObject(data);
                idCard = object.getString("idcard");
                userName = object.getString("name");
                faceCallback = callBackFunction;
                startFaceRecognition();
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
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits the app to calling filePathCallback later, which happens
                // in handleFileChooserResult.
                uploadMessageLollipop = filePathCallback;
                WebViewCodeAndTypeActivity.this.openFileChooser();
                return true;
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A blob URL is loaded back into this WebView as the URL built by
                // AndroidPdfBridge.buildBlobLoadUrl. Any other download URL goes to an external
                // viewer, and failures are only printed.
                if(url.startsWith("blob")){
                    //需要特殊处理
                    mWebView.loadUrl(AndroidPdfBridge.buildBlobLoadUrl(url));
                }else{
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

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // 增加程序适配屏幕显示
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Exposes AndroidPdfBridge to page scripts under the name Android_PDF.
        mWebView.addJavascriptInterface(new AndroidPdfBridge(this), "Android_PDF");

        token = TokenManager.getToken(WebViewCodeAndTypeActivity.this);
        String expires = TokenManager.getExpires(getApplicationContext());

        try {
            timber.log.Timber.d("request url------------%s", url);

            String urlNew;
            // Authorize URLs have their gateway path prefix rewritten and the token parameters
            // appended without signing. All other URLs get the same parameters and are then signed
            // by SignedUrlUtils. Appending with "&" assumes the incoming URL already has a query
            // string.
            if (url != null && url.contains("open/oauth/authorize")) {
                timber.log.Timber.d("识别为授权码跳转模式");
                urlNew = url.replace("https://www.service.example/ggfw/sjzggfw/router/api/ggfw/", "https://www.service.example/ggfw/ggfw/")
                        + "&access_token=" + token + "&expires_in=" + expires;
            } else {
                timber.log.Timber.d("识别为普通跳转模式");
                urlNew = SignedUrlUtils.buildSignedUrl(url + "&access_token=" + token + "&expires_in=" + expires, null, true).toString();
            }

            // Headers passed to loadUrl go only with this first request, not with later
            // navigations inside the page.
            Map<String, String> mapCode = new HashMap<>();
            mapCode.put("C-GATEWAY-QUERY-ENCRYPT", "1");
            mWebView.loadUrl(urlNew, mapCode);
        } catch (UnsupportedEncodingException e) {
            timber.log.Timber.e("页面跳转失败");
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the file-chooser code is handled here. The array-based callback takes priority over
        // the single-URI one.
        if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageLollipop == null) return;
            // The single URI is computed for the older callback: null on cancel or missing data,
            // otherwise data.getData().
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageLollipop != null) {
                handleFileChooserResult(requestCode,resultCode,data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The page's history takes priority over closing the screen.
        if (mWebView.canGoBack()) mWebView.goBack();
        else finish();
    }

    @Override
    protected void onDestroy() {
        // The cache and history are cleared before destroy, because the WebView cannot be used
        // after destroy.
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
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as the view, which supplies
        // mPresenter.
        DaggerFaceActivityComponent
                .builder()
                .appComponent(appComponent)
                .webModule(this)
                .build()
                .injectWebViewCodeAndTypeActivity(this);
    }

    /**
     * Empty, so any message the presenter sends here is discarded.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showAnonymousSign(AnonymousSignBean anonymousSignBean) {
        // Decrypts the sign with reqTime as the key and reads the access key from the resulting
        // JSON. The page then receives a JSON object with data set to that key, msg "SUCCESS" and
        // code 0. If no page call is pending, the result is dropped.
        String data = AESUtils.decrypt(anonymousSignBean.getSign(), anonymousSignBean.getReqTime());
        SmsCodeValidateDTO smsCodeValidateDTO = new Gson().fromJson(data, SmsCodeValidateDTO.class);
        String accessKey = smsCodeValidateDTO.getAccessKey();

        Map<String, Object> params = new HashMap<>();
        params.put("data", accessKey);
        params.put("msg", "SUCCESS");
        params.put("code", 0);
        String json = new Gson().toJson(params);
        if (faceCallback != null) faceCallback.onCallBack(json);
    }

}
