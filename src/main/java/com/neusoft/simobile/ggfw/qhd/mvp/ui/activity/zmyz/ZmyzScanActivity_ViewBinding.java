/*
 * Binds ZmyzScanActivity's mWebview to the webview view in the inflated layout, failing if that
 * view is absent or is not a WebView. unbind clears the field and throws if it is called a second
 * time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class ZmyzScanActivity_ViewBinding implements Unbinder {
  private ZmyzScanActivity target;

  @UiThread
  public ZmyzScanActivity_ViewBinding(ZmyzScanActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZmyzScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
