/*
 * Card-progress screen: the title bar shows the "title_name" extra, and its click finishes the
 * activity. A WebView with JavaScript and DOM storage turned on loads a fixed progress page whose
 * address goes through serverUrl. initView sets a white status bar and returns the layout before
 * initData runs.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 社保卡制卡进度查询：标题取自打开它的服务项，制卡进度页面在网页中显示。
 */
public class SbkZkjdActivity extends BaseActivity {

    @BindView(R.id.webview_main)
    WebView mWebView;
    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_zkjd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getIntent().getStringExtra("title_name"));
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        // The address uses a hash route, which the page's own scripts handle, so JavaScript is
        // switched on; DOM storage lets those scripts keep local data.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(MyApplication.getInstance().serverUrl("http://203.0.113.10:6005/#/sbk/sbkjdcx"));
    }

    /**
     * Used as a method reference for the title bar click.
     */
    private void onBackClick(View v) {
        finish();
    }
}
