/*
 * Hosts the user-feedback web page in a WebView and connects it to Android for file picking and
 * downloads. initView chooses the value at the end of the page URL: the idcard extra when logged
 * in, otherwise "0". initData then starts a storage-permission request, shows a loading dialog
 * that onPageFinished dismisses, and loads that URL. File-chooser requests from the page go out
 * with request code 100 and are answered in onActivityResult. Download links go to whatever app
 * can view the URL. onDestroy detaches and destroys the WebView.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.webView)
    WebView webView;

    private String idCard;

    /**
     * Holds the page's pending file-chooser callback, at most one at a time. It is answered with
     * the picked Uris or with null, then cleared.
     */
    public ValueCallback<Uri[]> mUploadMessageAboveL;

    private ValueCallback<Uri> mUploadMessage;

    /**
     * Created and shown in initData. Every finished page load dismisses it.
     */
    private Dialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        Intent intent = getIntent();
        // idCard is read in initData, so it must be set here first. When the user is logged out,
        // the URL ends in "0" instead of an id.
        if (TokenManager.getLoginState(getApplicationContext())) {
            idCard = intent.getStringExtra("idcard");
        } else {
            idCard = "0";
        }
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("用户信息反馈");
        mTitle.setOnTitleBarClickListener(v -> onBackClick(v));

        // The permission request reports its result through callbacks, and the page load below
        // does not wait for it. Declining the rationale dialog, however, closes the whole screen.
        requestStoragePermission();
        loadingDialog = DialogBuilder.createLoadingDialog(this);
        loadingDialog.show();
        String url = "https://feedback.example/ggfw/feedback/#/feedback-platform/index/GGFWQHD/" + idCard;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every navigation loads in this same WebView. Returning true keeps the system
                // from handing the link to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after each finished page, so later navigations also dismiss the dialog
                // even when it is already hidden.
                loadingDialog.dismiss();
            }

        });
        webView.setWebChromeClient(new WebChromeClient()
        {
            // For Android 5.0+
            @Override
            @TargetApi(21)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier callback still pending is answered with null first, so the page's
                // previous request ends before the new one is stored.
                if (mUploadMessageAboveL != null) {
                    mUploadMessageAboveL.onReceiveValue(null);
                    mUploadMessageAboveL = null;
                }
                mUploadMessageAboveL = filePathCallback;

                // createIntent builds a picker intent from the page's chooser parameters. Request
                // code 100 links the answer back to onActivityResult.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // When no app can pick files, the stored callback is dropped and false tells
                    // WebView the callback will not be invoked.
                    mUploadMessageAboveL = null;
                    Toast.makeText(FeedbackActivity.this.getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

        });
        webView.setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url1,userAgent,contentDisposition,mimetype,contentLength));
        webView.loadUrl(url);
    }

    private void onDownloadStart(String url1, String userAgent, String contentDisposition, String mimetype,long contentLength) {
        // Only the URL is used; the user agent, disposition, MIME type and length are ignored. Any
        // app that handles ACTION_VIEW for the URL is asked to open it, and a toast appears when
        // none exists.
        Uri uri = Uri.parse(url1);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(FeedbackActivity.this, "Cannot Open Download", Toast.LENGTH_LONG).show();
        }
    }

    private void requestStoragePermission() {
        //申请存储写入权限
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(FeedbackActivity.this);
                        confirmDialog.setTitleText("权限申请提醒");
                        confirmDialog.setMessageText("请给相关权限，否则为无法正常使用此功能");
                        confirmDialog.setPositiveAction("确定", () -> {
                            confirmDialog.dismiss();
                            executor.execute();
                        });
                        confirmDialog.setNegativeAction("取消", () -> {
                            cancelAndFinish(confirmDialog, executor);
                        });
                        confirmDialog.show();
                    }

                    private void cancelAndFinish(ConfirmDialog confirmDialog, RequestExecutor executor) {
                        confirmDialog.dismiss();
                        executor.cancel();
                        finish();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A denial only shows a toast, and the feedback page stays open.
                        Toast.makeText(FeedbackActivity.this, "请赋予相关权限！", Toast.LENGTH_SHORT).show();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is taken out of its parent before destroy(), because it has to leave the
            // view hierarchy before it is destroyed. After that, loading stops, JavaScript is
            // turned off, and the history and child views are cleared.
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

        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // On API 21 and above only request code 100 is handled. parseResult turns resultCode and
        // the intent into the picked Uris, or null on cancel, and the callback is then cleared so
        // the next chooser can be stored.
        if (Build.VERSION.SDK_INT >= 21)
        {
            if (requestCode == 100)
            {
                if (null == mUploadMessageAboveL)
                {
                    return;
                }
                mUploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadMessageAboveL = null;

            }

        }
        else
        {
            // Below API 21, request code 2 answers the single-Uri callback with the returned data,
            // or with null when the result is not OK or there is no intent. Any other request code
            // shows an upload-failure toast.
            if (requestCode == 2)
            {
                if (null == mUploadMessage)
                {
                    return;
                }
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            else
            {
                Toast.makeText(getBaseContext(), "Failed to Upload Image",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
