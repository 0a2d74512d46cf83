/*
 * Binds the title bar and WebView found under the root view into AgreementActivity's fields.
 * unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here at bind time rather than leaving a null
    // field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webView = null;
  }
}
