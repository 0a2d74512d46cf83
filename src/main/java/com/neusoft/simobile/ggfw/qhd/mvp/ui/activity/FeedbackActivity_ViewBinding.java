/*
 * Looks up FeedbackActivity's title bar and WebView by id in a source view and assigns them to its
 * fields, failing at once if either is missing or of the wrong type. unbind nulls both fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webView = null;
  }
}
