/*
 * Hosts a JavaScript-bridged H5 page for the unemployment benefit application and trades data with
 * it. The bean from the launching intent is kept in a field and sent back as JSON when the page
 * calls getShiYeApplyInfo. A submit call shows a success dialog whose button finishes with
 * RESULT_OK, while the fail call just closes the screen. A loading dialog tracks page starts and
 * finishes, and both the title back button and the system back key walk back through web history
 * before finishing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AndroidtoJsSyBean;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import com.google.gson.Gson;

public class SyCbdjActivity extends BaseActivity {



    /**
     * Read once in initData; if the extra is absent it is null, and Gson sends the page the JSON
     * literal null.
     */
    private AndroidtoJsSyBean bean;
    private Dialog loadingDialog;

    @BindView(R.id.web_view)
    BridgeWebView mWebView;

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_bridge_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the web view client is attached and the URL loaded, because
        // onCustomPageStarted shows it on the first load.
        loadingDialog = DialogBuilder.createLoadingDialog(this);
        mTitle.setTitleName("失业保险金申领");
        mTitle.setOnTitleBarClickListener(v -> onBackClick(v));//点击返回键的时候
        bean = (AndroidtoJsSyBean) getIntent().getSerializableExtra("AndroidtoJsBean");
        mWebView.setDefaultHandler(new DefaultHandler());
        // These names must match the handler names the H5 page calls through the bridge.
        mWebView.registerHandler("getShiYeApplyInfo", (data, function) -> handleGetApplyInfo(data, function));//获取数据
        mWebView.registerHandler("submitShiYeApplyInfo", (data, function) -> handleSubmitApplyInfo(data, function));//数据写回
        mWebView.registerHandler("getShiYeApplyFail", (data, function) -> handleApplyFail(data, function));//关闭页面
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            protected void onCustomPageFinishd(WebView view, String url) {
                super.onCustomPageFinishd(view, url);
                // Both page callbacks skip the dialog once the activity is finishing, when its
                // window may be going away.
                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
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
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over file-chooser requests, and no chooser is opened here.
                return true;
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSavePassword(false);// 保存密码
        mWebSettings.setSaveFormData(false);// 保存表单数据
        mWebSettings.setUseWideViewPort(true);// 是否使用画面内容宽度
        mWebSettings.setLoadWithOverviewMode(true);// 是否使用概览模式加载页面
        // Loaded last, so the handlers and clients above are in place before the page starts and
        // calls the bridge.
        mWebView.loadUrl("https://he.12333.gov.cn/ggfw-h5-services.html#/shi-ye/apply");
    }

    /**
     * Same decision as onBackPressed: step back in web history while possible, otherwise finish.
     */
    private void onBackClick(View v) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


    private void handleGetApplyInfo(String data, CallBackFunction function) {
        // The data sent by the page is ignored; the reply is always the launch bean serialized by
        // Gson.
        function.onCallBack(new Gson().toJson(bean));
    }

    private void showSuccessDialog() {
        MobclickAgent.onEvent(this,"sy_application_success");
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText("提交成功");
        dialog.setPositiveAction("确定", () -> onApplySuccess(dialog));
        dialog.show();
    }

    /**
     * The caller gets RESULT_OK with extra "result" set to "sucess"; dismissing first keeps the
     * dialog from outliving the finished activity.
     */
    private void onApplySuccess(ConfirmDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("result","sucess");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void handleSubmitApplyInfo(String data, CallBackFunction function) {
        // The dialog is posted with runOnUiThread; the submitted data and callback are unused, so
        // the page gets no reply.
        runOnUiThread(() -> showSuccessDialog());

    }

    private void handleApplyFail(String data, CallBackFunction function) {
        // No result is set, so the caller sees RESULT_CANCELED.
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        if (!mWebView.canGoBack()) {
            finish();
        } else {
            mWebView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed and dropped, then the web view's cache and history are
        // cleared before it is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog=null;
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
        }
    }
}
