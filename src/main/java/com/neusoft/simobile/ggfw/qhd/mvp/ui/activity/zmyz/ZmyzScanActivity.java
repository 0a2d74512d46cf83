/*
 * Verifies a proof by scanning its QR code and showing the matching proof page in a WebView.
 * requestPermissions starts ScanUiActivity for a result. onActivityResult accepts only scanned
 * text that begins with "0-" and loads it as a query parameter of the proof page through the
 * application's serverUrl. Any other text gets an error dialog that closes the screen.
 * LoadingWebViewClient shows the injected loading dialog while a page loads, so showLoading and
 * hideLoading are left empty.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.di.DaggerZmyzScanComponent;
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzScanPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import javax.inject.Inject;

public class ZmyzScanActivity extends BaseActivity<ZmyzScanPresenter> implements PermissionView {

    @BindView(R.id.webview)
    WebView mWebview;

    @Inject
    Dialog loadingDialog;
    @Inject
    ConfirmDialog errorDialog;
    @Inject
    RxPermissions permissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerZmyzScanComponent.builder().appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zmyz_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        MobclickAgent.onEvent( this, "zmyz_zmyz_tap");

        // JavaScript is enabled so the proof page can run its scripts.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        // 隐藏缩放控件
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.setWebViewClient(new LoadingWebViewClient());
    }

    /**
     * Confirm action of the error dialog; it dismisses the dialog before finishing so the dialog
     * is not left on a closing window.
     */
    private void dismissErrorAndExit() {
        errorDialog.dismiss();
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void requestPermissions() {
        Intent intent = new Intent(this, ScanUiActivity.class);
        // This request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 0x11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描结果回调
        if (0x11 == requestCode) {
            // Null data means the scanner closed without setting a result, for example through its
            // close icon, so this screen exits too.
            if (data != null) {
                Bundle bundle = data.getExtras();
                // With no extras the method returns and leaves the screen open.
                if (bundle == null) {
                    return;
                }

                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    // Example: the text "0-abc" is accepted and appended unchanged after vc=; the
                    // text "1-abc", or a null string, leads to the error dialog.
                    if (result != null && result.startsWith("0-")) {
                        mWebview.loadUrl(MyApplication.getInstance().serverUrl("https://proof.service.example/proof/showJPG.html?vc=" + result));
                    }else {
                        errorDialog.setMessageText("扫描结果不属于本平台业务");
                        errorDialog.setPositiveAction("确定", ()-> dismissErrorAndExit());
                        errorDialog.show();
                    }
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    showMessage("解析二维码失败");
                }
            } else {
                killMyself();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view client checks loadingDialog for null, because page callbacks can still
        // arrive after this point.
        loadingDialog = null;
        errorDialog = null;
        if (mWebview != null) {
            // The web view is destroyed after the base teardown, and only if binding has not
            // already cleared it.
            mWebview.destroy();
        }
    }

    private class LoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // Loads every link inside this web view and returns true, so navigation never hands
            // off to an external browser.
            webview.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            // Skipped once the dialog has been released or the activity is finishing, where
            // showing a dialog would fail.
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView webview, String url) {
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }

    }

}
