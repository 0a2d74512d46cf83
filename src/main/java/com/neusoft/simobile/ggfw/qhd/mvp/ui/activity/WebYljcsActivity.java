/*
 * Shows a web page inside a bridge web view and adds two native handlers that the page can call.
 * initData wires everything in one pass. It blocks long presses, ties a loading dialog to each
 * page start and finish, and registers "onShare" and "onBack". It then applies the web settings
 * and loads a URL whose query carries a time-based key and a sign made by AESUtils.encrypt from
 * the stored user name and that key. Back presses step through web history before closing.
 * onDestroy clears and destroys the web view and dismisses the dialog.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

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
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Objects;

public class WebYljcsActivity extends BaseActivity {

	@BindView(R.id.web_view)
	BridgeWebView mWebView;
	@BindView(R.id.title)
	TitleBarNormal mTitlebar;
	private Dialog mLoadingDialog;

	@Override
	public void initData(Bundle savedInstanceState) {

		// Returning true consumes every long click, so the web view's own long-press handling
		// never runs.
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		mTitlebar.setVisibility(View.GONE);
		MobclickAgent.onEvent(this, "pension_calculation_tap");
		// One dialog serves every page load: it is shown on each page start and dismissed on each
		// finish. The isFinishing checks keep it from being shown or dismissed while the activity
		// closes; onDestroy dismisses it if it is still showing.
		final Dialog dialog = DialogBuilder.createLoadingDialog(WebYljcsActivity.this);
		// Kept in a field because onDestroy has no other reference to the dialog that the client
		// below captures.
		mLoadingDialog = dialog;
		mWebView.setDefaultHandler(new DefaultHandler());
		// 监听分享事件
		// 分享内容
		mWebView.registerHandler("onShare", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);

				ClassLoader classLoader = getClass().getClassLoader();
				// The image is read as a classpath resource under the packaged assets path. If it
				// is absent, the handler returns without sharing and without calling function.
				InputStream inputStream = classLoader.getResourceAsStream("assets/images/QRCode.png");
				if (inputStream == null) {
					return;
				}
				// The copy goes to the app's external pictures directory under a fixed name, so
				// each share overwrites the previous file.
				File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "QRCode.png");
				FileOutputStream fileOutputStream = null;
				try {
					fileOutputStream = new FileOutputStream(file);
					byte[] buffer = new byte[8 * 1024];
					int count = 0;
					// Copies in 8 KiB chunks until read returns -1. count holds the bytes read in
					// each pass, so a short last chunk is written exactly.
					while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
						fileOutputStream.write(buffer, 0, count);
					}
					fileOutputStream.close();
					inputStream.close();
				} catch (IOException e) {
					// On a copy failure nothing is shared. The finally block still closes both
					// streams on every path, whether or not the closes in the try ran.
					e.printStackTrace();
					return;
				} finally {
					closeQuietly(fileOutputStream);
					closeQuietly(inputStream);
				}
				Uri uri = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					uri = FileProvider.getUriForFile(WebYljcsActivity.this, Objects.requireNonNull(WebYljcsActivity.this).getPackageName() + ".fileprovider", file);
				} else {
					uri = Uri.fromFile(file);
				}
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				intent.setType("image/*");
				String appName = WebYljcsActivity.this.getString(com.jess.arms.R.string.app_name);
				// The chooser title wraps the app name taken from the library's app_name string.
				startActivity(Intent.createChooser(intent, "分享“" + appName + "”到"));
			}
		});
		// 返回事件
		mWebView.registerHandler("onBack", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// The page's data is ignored and function is never called; the activity simply
				// closes.
				WebYljcsActivity.this.finish();
			}
		});

		mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

			@Override
			protected void onCustomPageFinishd(WebView view, String url) {
				super.onCustomPageFinishd(view, url);
				if (dialog != null && !WebYljcsActivity.this.isFinishing()) {
					dialog.dismiss();
				}
			}

			@Override
			protected void onCustomPageStarted(WebView view, String url, Bitmap favicon) {
				super.onCustomPageStarted(view, url, favicon);
				if (dialog != null && !WebYljcsActivity.this.isFinishing()) {
					dialog.show();
				}
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				// Returning true claims the file chooser request; filePathCallback is not called
				// here.
				return true;
			}

		});

		// 为webview设置常规的配置参数
		WebSettings webSettings = mWebView.getSettings();
		// 设置可以读取打开文件相关权限
		webSettings.setAllowContentAccess(true);
		// 设置支持数据库
		webSettings.setDatabaseEnabled(true);
		// 设置支持本地储存
		webSettings.setDomStorageEnabled(true);
		// 设置不保存密码
		webSettings.setSavePassword(false);
		// 设置不保存表单数据
		webSettings.setSaveFormData(false);
		//返回网页是自适应屏幕
		webSettings.setUseWideViewPort(true);
		//加载网页自适应屏幕
		webSettings.setLoadWithOverviewMode(true);


		//生成一个url，并进行加密。 格式是：https://he.12333.gov.cn/ggfw-h5-services.html#/yljcs?key=aas4564564564&sign=45634913473491
		String token = System.currentTimeMillis()+ RandomUtil.getRandom(3);
		// The key is the current milliseconds followed by RandomUtil.getRandom(3). The sign is
		// AESUtils.encrypt applied to the stored user name and that key.
		String sign = AESUtils.encrypt(TokenManager.getUserName(this),token);
		// Both values are URL-encoded because they sit in the query after the '#' fragment. The
		// one-argument URLEncoder.encode uses the platform default charset.
		String url = "https://he.12333.gov.cn/ggfw-h5-services.html#/yljcs?key=" + URLEncoder.encode(token) + "&sign=" + URLEncoder.encode(sign);
		mWebView.loadUrl(url);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.blue_18));
		// Sets the status bar colour first, then returns the layout resource for this screen.
		return R.layout.activity_bridge_web;
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	public void onBackPressed() {
        // Steps back through the web view's own history first; the activity closes only when there
        // is no page to go back to.
        if(mWebView.canGoBack()) {

            mWebView.goBack();
        } else {

            finish();
        }
	}

	@Override
	protected void onDestroy() {
		// Cache and history are cleared before destroy, because the web view must not be used
		// after destroy.
		if (mWebView != null) {
            mWebView.clearCache(true);  //清除缓存
            mWebView.clearHistory(); // 清除浏览记录
            mWebView.destroy();
        }
		// Dismissing a dialog that is still showing keeps it from outliving its activity's window.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}

		super.onDestroy();
	}

	/**
	 * Null is skipped and close failures are ignored, so it can run in finally after a stream was
	 * already closed.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException ignored) {
		}
	}
}
