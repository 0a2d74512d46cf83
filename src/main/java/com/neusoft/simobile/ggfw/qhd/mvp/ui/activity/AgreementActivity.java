/*
 * Shows one of two agreement pages in a WebView, picked by the int extra "type" (0 or 1), and logs
 * a separate analytics event for each. initView sets a white status bar and returns the layout;
 * the base class binds the views before initData wires the back button, chooses the page and loads
 * it. onDestroy detaches and tears down the WebView before the base class finishes destruction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.webView)
    WebView webView;

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // 设置状态栏白色
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitle.setOnTitleBarClickListener(view -> {
            onBackClicked(view);
        });

        // A missing extra defaults to 0, so callers that pass nothing get the user service
        // agreement.
        int type = getIntent().getIntExtra("type",0);

        // For any type other than 0 or 1, no event is logged and path stays empty.
        String path = "";
        if(type == 0){ //用户服务协议
            MobclickAgent.onEvent(this, "user_service_agreement_tap");
            path = "https://agreement.example/agreement/ggfw-sjz/UserAgreement.html";
        } else if(type == 1){ // 隐私协议
            MobclickAgent.onEvent(this, "user_privacy_protocol_tap");
            path = "https://agreement.example/agreement/ggfw-sjz/PrivacyPolicy.html";
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(path);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent first so it is no longer attached to the
            // window when destroy() runs.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }

        // The base class teardown runs only after the WebView has been released.
        super.onDestroy();
    }
}
