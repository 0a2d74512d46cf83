/*
 * Shows a web page named by the launching intent in a JS-bridge WebView and answers the page's
 * bridge calls. "getToken" returns the stored access token. "faceReocgnition" stores the page's
 * callback and starts a face-verification request, whose result comes back through
 * showAnonymousSign and is returned to that callback. A loading dialog follows page start and
 * finish. File picks from the page go through openFileChooser and onActivityResult back to the
 * stored ValueCallback. Payment-scheme links and downloads are handed to other apps, except blob
 * downloads, which are handed to a script run in the page.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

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
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.R;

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
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerFaceActivityComponent;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AndroidtoJsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FacePresenter;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;

import data.json.core.JsonUtils;

import logging.core.Logger2;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity
        extends BaseActivity<FacePresenter>
        implements AnonymousSignView {

    /**
     * <p>
     * 人脸识别接口
     * 匿名认证
     */
    private String idCard;
    private String userName;
    /**
     * Read from the "ywType" extra and forced to "" when absent, so initCertify never receives
     * null for it.
     */
    private String businessType = "";
    /**
     * Bridge callback saved by the "faceReocgnition" handler and used later by showAnonymousSign;
     * it is never cleared, so a later result goes to the most recent request.
     */
    private CallBackFunction faceCallback;
    /**
     * Request code that links the chooser started in openFileChooser to its result in
     * onActivityResult.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private Dialog loadingDialog;

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.webView)
    BridgeWebView mWebView;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; it must receive exactly one value, and is then
     * cleared, before the WebView will open another chooser.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    private String url;
    private Intent intent;
    private String extraParam;
    private String title;

    public static final String KEY_NEED_TOKEN = "need_token";
    public static final String KEY_TITLE_NAME = "title_name";
    public static String KEY_PARAM_URL = "param_url";

    /**
     * 开始人脸识别流程
     */
    private void startFaceRecognition() {
        // 隐私协议授权
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
        // When the page sends no id number, the stored login user name is used in its place.
        if (TextUtils.isEmpty(idCard)) {
            idCard = TokenManager.getUserName(this);
        }
        JsonUtils jsonUtils = new JsonUtils();
        Map<String, String> map = new HashMap<>();
        map.put("idcard", idCard);
        map.put("name", userName);
        String jsonString = jsonUtils.toJson(map);
        // String concatenation: current milliseconds followed by the text from
        // RandomUtil.getRandom(3). The same reqTime is sent in clear and used to encrypt, so the
        // receiver can reverse the sign, as showAnonymousSign does with its reply.
        String reqTime = System.currentTimeMillis() + RandomUtil.getRandom(3);
        String sign = AESUtils.encrypt(jsonString, reqTime);
        // The map is reused: the inner {idcard, name} JSON is already encrypted into sign, and now
        // the outer envelope {reqTime, sign} is built.
        map.clear();
        map.put("reqTime", reqTime);
        map.put("sign", sign);
        String postjsonString = jsonUtils.toJson(map);

        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), postjsonString);
        // The answer arrives asynchronously in showAnonymousSign.
        mPresenter.initCertify(body, idCard, userName, businessType);
    }


    private void onTitleBarBack(View view) {
        onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, or arriving when no chooser callback is pending, are
        // ignored.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || null == uploadMessageArray) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result fills the array from ClipData, but a non-null data string
                // then replaces it with a single URI.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Cancelled or empty picks deliver null; this is still delivered so the WebView's pending
        // chooser is released.
        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever accept types the page asked for.
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long-press stops the WebView's default long-press handling, such
                // as text selection.
                return true;
            }
        });

        // Created before the page callbacks below, which show and dismiss it.
        loadingDialog = DialogBuilder.createLoadingDialog(this);

        mTitle.setTitleName(title == null ? "" : title);
        mTitle.setOnTitleBarClickListener(view -> onTitleBarBack(view));
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.registerHandler("getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                AndroidtoJsBean androidtoJsBean = new AndroidtoJsBean();
                androidtoJsBean.setAccess_token(TokenManager.getToken(WebViewActivity.this));
                // The token is returned with a fixed expires_in of 9999999 rather than the stored
                // expiry.
                androidtoJsBean.setExpires_in(9999999);
                JsonUtils jsonUtils = new JsonUtils();
                String serile = jsonUtils.toJson(androidtoJsBean);

                function.onCallBack(serile);
            }
        });
        mWebView.registerHandler("faceReocgnition", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                /*
                * 调用人脸识别原生SDK
                * */
                JSONObject jsonObject = JSON.parseObject(data);
                idCard = jsonObject.getString("idcard");
                userName = jsonObject.getString("name");
                faceCallback = function;
                startFaceRecognition();
            }
        });
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            protected void onCustomPageFinishd(WebView view, String url) {
                super.onCustomPageFinishd(view, url);
                //页面加载完成结束loading
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            protected void onCustomPageStarted(WebView view, String url, Bitmap favicon) {
                super.onCustomPageStarted(view, url, favicon);
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.show();
                }
            }

            @Override
            protected boolean onCustomShouldOverrideUrlLoading(String url) {
                //处理alipays://开头的页面，拉起支付宝
                String prefix = "";
                if (url.startsWith(prefix) || url.startsWith("weixin://wap/pay?") || url.contains("alipays://")) {
                    // The URL is handed to any app that can view it; if none exists, the error is
                    // printed, but true is still returned, so the WebView does not load it either.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return super.onCustomShouldOverrideUrlLoading(url);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin is granted location access for this request only (the third
                // argument asks the WebView not to remember it).
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewActivity.this.uploadMessageArray = valueCallback;
                WebViewActivity.this.openFileChooser();
                // Returning true means this activity owns the callback and must answer it in
                // onActivityResult.
                return true;
            }
        });

        //下载及pdf在线预览
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // blob: URLs resolve only inside the page that made them, so instead of handing
                // them to another app, a script from AndroidPdfBridge is run in the page.
                if (url.startsWith("blob")) {
                    mWebView.loadUrl(AndroidPdfBridge.createBlobLoadScript(url));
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

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        //设置高分辨率显示完全
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        //启用插件
        settings.setPluginState(WebSettings.PluginState.ON);
        //预览pdf
        mWebView.addJavascriptInterface(new AndroidPdfBridge(this), "Android_PDF");
        mWebView.loadUrl(url);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // 白状态栏黑字体
        StatusBarUtil.setStatusBarWhite(this);
        // Extras are read here, before initData runs, because initData uses url and title.
        intent = getIntent();
        url = intent.getStringExtra(KEY_PARAM_URL);
        extraParam = intent.getStringExtra("");
        boolean isNeedToken = intent.getBooleanExtra(KEY_NEED_TOKEN, false);
        title = intent.getStringExtra(KEY_TITLE_NAME);
        businessType = getIntent().getStringExtra("ywType");
        if (TextUtils.isEmpty(businessType)) {
            businessType = "";
        }
        // finish() only schedules closing, so a layout id is still returned to the base class.
        if (TextUtils.isEmpty(url)) {
            finish();
            return R.layout.activity_web_view;
        }
        Logger2.tag("tag").log("url=" + url);


        return R.layout.activity_web_view;
    }

    /**
     * 匿名认证结果回调
     */
    @Override
    public void showAnonymousSign(AnonymousSignBean anonymousSignBean) {
        String sign = anonymousSignBean.getSign();
        String reqTime = anonymousSignBean.getReqTime();
        // The reply is decrypted with its own reqTime, mirroring how startFaceRecognition
        // encrypted the request.
        String decrypt = AESUtils.decrypt(sign, reqTime);
        SmsCodeValidateDTO smsCodeValidateDTO = new JsonUtils().fromJson(decrypt, SmsCodeValidateDTO.class);
        String accessKey = smsCodeValidateDTO.getAccessKey();

        // The page receives {data: accessKey, msg: "SUCCESS", code: 0}; if no face request is
        // pending, the result is dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("data", accessKey);
        map.put("msg", "SUCCESS");
        map.put("code", 0);
        String s = new JsonUtils().toJson(map);

        if (faceCallback != null) {
            faceCallback.onCallBack(s);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageArray)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            //5.0及以上
            if (uploadMessageArray != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (TextUtils.equals("", extraParam)) {
            finish();
        } else {
            // Steps back through page history before the activity is closed.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The cache and history are cleared before the WebView is destroyed; all of this, and
            // super.onDestroy, run inside one try block.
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
        DaggerFaceActivityComponent
                .builder()
                .appComponent(appComponent)
                .webModule(this)
                .build()
                .injectWebViewActivity(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
