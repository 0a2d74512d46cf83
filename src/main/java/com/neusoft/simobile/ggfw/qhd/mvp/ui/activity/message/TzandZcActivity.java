/*
 * Detail screen that puts the "title" extra in the title bar and loads the server page for the
 * "id" extra into a WebView. The base activity takes the layout from initView before initData uses
 * the bound views, and onDestroy releases the WebView.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 通知公告、政策法规、办事指南详情：标题栏显示列表项的标题，网页显示该条信息（extras: title, id）
 */
public class TzandZcActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_tzand_zc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows an empty title instead of passing null on.
        mTitle.setTitleName(title == null ? "" : title);
        mTitle.setOnTitleBarClickListener(view -> finish());
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        // The address is the base URL plus the information path and the id extra, passed through
        // serverUrl before loading.
        webView.loadUrl(MyApplication.getInstance().serverUrl(MyApplication.BASE_URL
                + "api/jcxx/xxzx/information/" + getIntent().getStringExtra("id")));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity is
        // still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
