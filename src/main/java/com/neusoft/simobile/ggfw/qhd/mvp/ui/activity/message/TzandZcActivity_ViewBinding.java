/*
 * Connects TzandZcActivity to its layout by storing the title bar and the WebView from the source
 * view in its fields. unbind sets them back to null and throws if called a second time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class TzandZcActivity_ViewBinding implements Unbinder {
  private TzandZcActivity target;

  public TzandZcActivity_ViewBinding(TzandZcActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time and names the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TzandZcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webView = null;
  }
}
