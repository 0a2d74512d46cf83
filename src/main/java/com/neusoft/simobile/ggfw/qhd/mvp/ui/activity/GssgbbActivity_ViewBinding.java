/*
 * Binds the webView view of a source layout to GssgbbActivity's mWebview field and fails if that
 * view is missing or is not a WebView. unbind clears the field again, and a second call throws
 * IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class GssgbbActivity_ViewBinding implements Unbinder {
  private GssgbbActivity target;

  public GssgbbActivity_ViewBinding(GssgbbActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GssgbbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
