/*
 * Binds the activity's web view and title bar by looking up their ids in the given root view, and
 * unbind nulls both fields. After the first unbind the target reference is cleared, so a second
 * call throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class WebViewCodeAndTypeActivity_ViewBinding implements Unbinder {
  private WebViewCodeAndTypeActivity target;

  public WebViewCodeAndTypeActivity_ViewBinding(WebViewCodeAndTypeActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a broken layout
    // fails when the views are bound.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    WebViewCodeAndTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitle = null;
  }
}
