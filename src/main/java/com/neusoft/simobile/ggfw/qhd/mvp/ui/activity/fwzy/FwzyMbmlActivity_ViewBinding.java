/*
 * Binds the activity's web view and title bar from the inflated layout and nulls both in unbind().
 * Each lookup throws if its id is missing or has the wrong type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.view.View;
import android.webkit.WebView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class FwzyMbmlActivity_ViewBinding implements Unbinder {
  private FwzyMbmlActivity target;

  public FwzyMbmlActivity_ViewBinding(FwzyMbmlActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    FwzyMbmlActivity target = this.target;
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitle = null;
  }
}
