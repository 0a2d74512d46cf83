/*
 * Binds a WebYljcsActivity's bridge web view and title bar from the inflated layout, and unbind
 * clears them again. The constructor fails at once if either id is missing or has the wrong view
 * type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class WebYljcsActivity_ViewBinding implements Unbinder {
	private WebYljcsActivity target;

	public WebYljcsActivity_ViewBinding(WebYljcsActivity target, View source) {
		this.target = target;

		target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
		target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitlebar'", TitleBarNormal.class);
	}

	@Override
	public void unbind() {
		WebYljcsActivity target = this.target;
		// Unbinding twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebView = null;
		target.mTitlebar = null;
	}
}
