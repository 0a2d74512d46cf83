/*
 * Binds ChaServePwdTwoActivity's five view fields to views found by id in the given root, and
 * clears them in unbind.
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

public class ChaServePwdTwoActivity_ViewBinding implements Unbinder {
  private ChaServePwdTwoActivity target;

  public ChaServePwdTwoActivity_ViewBinding(ChaServePwdTwoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.Keyboard_pay, "field 'keyboard'", Keyboard.class);
    target.mXgmm = Utils.findRequiredViewAsType(source, R.id.xgmm, "field 'mXgmm'", TextView.class);
    target.mA = Utils.findRequiredViewAsType(source, R.id.a, "field 'mA'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaServePwdTwoActivity target = this.target;
    // Because target is set to null just below, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the layout.
    target.mTitle = null;
    target.payEditText = null;
    target.keyboard = null;
    target.mXgmm = null;
    target.mA = null;
  }
}
