/*
 * Connects ChaServePwdOneActivity's five view fields to the views in its layout and releases them
 * again: the constructor looks each one up by id in the given root view, and unbind clears them.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.widget.Keyboard;
import com.neusoft.ui.widget.PayEditText;

public class ChaServePwdOneActivity_ViewBinding implements Unbinder {
  private ChaServePwdOneActivity target;

  public ChaServePwdOneActivity_ViewBinding(ChaServePwdOneActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change fails here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.Keyboard_pay, "field 'keyboard'", Keyboard.class);
    target.mXgmm = Utils.findRequiredViewAsType(source, R.id.xgmm, "field 'mXgmm'", TextView.class);
    target.mA = Utils.findRequiredViewAsType(source, R.id.a, "field 'mA'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaServePwdOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw above.
    this.target = null;

    target.mTitle = null;
    target.payEditText = null;
    target.keyboard = null;
    target.mXgmm = null;
    target.mA = null;
  }
}
