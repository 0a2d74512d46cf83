/*
 * Binds a WebViewActivity's web view and title bar from its inflated layout, and unbind clears
 * them again. The constructor fills both fields right away and fails if either view is missing or
 * has the wrong type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class WebViewActivity_ViewBinding implements Unbinder {
	private WebViewActivity target;

	public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
		this.target = target;

		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
	}

	@Override
	public void unbind() {
		WebViewActivity target = this.target;
		// A second unbind call throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebView = null;
		target.mTitle = null;
	}
}
