/*
 * Hosts an H5 page in a single WebView under a white status bar. The page's state lives in the
 * WebView, so the back key walks its history first and onDestroy releases it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;

/**
 * 工伤事故报备：整页加载 H5 报备页面，页面自带标题栏；返回键先退网页历史，再关闭页面。
 */
public class GssgbbActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebview;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_gssgbb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        mWebview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Without DOM storage, the page's localStorage and sessionStorage calls would fail.
        webSettings.setDomStorageEnabled(true);
        mWebview.loadUrl("https://he.12333.gov.cn/ggfw-h5-services.html#/gssgbb");
    }

    /**
     * Left empty because this screen takes nothing from the dependency graph.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against the view never having been bound. destroy() releases the WebView's
        // resources before the activity goes.
        if (mWebview != null) {
            mWebview.destroy();
        }
        super.onDestroy();
    }
}
