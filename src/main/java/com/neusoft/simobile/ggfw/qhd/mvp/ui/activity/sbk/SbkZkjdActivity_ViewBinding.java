/*
 * Binds the web view and title bar of SbkZkjdActivity from source by id. unbind clears both fields
 * and the stored target, and it throws if called again.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.webkit.WebView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkZkjdActivity_ViewBinding implements Unbinder {
  private SbkZkjdActivity target;

  public SbkZkjdActivity_ViewBinding(SbkZkjdActivity target, View source) {
    this.target = target;

    // The web view is looked up before the title. Either lookup failing aborts the constructor
    // with the quoted field name.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_main, "field 'mWebView'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    SbkZkjdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitle = null;
  }
}
