/*
 * Looks up SyCbdjActivity's web view and title bar in the inflated layout and assigns them in the
 * constructor, then clears them in unbind; a missing or wrongly typed view makes the lookup throw,
 * and a second unbind throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SyCbdjActivity_ViewBinding implements Unbinder {
  private SyCbdjActivity target;

  public SyCbdjActivity_ViewBinding(SyCbdjActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    SyCbdjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitle = null;
  }
}
