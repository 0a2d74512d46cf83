/*
 * Looks up the code-entry screen's five views by id in source and stores them on the activity.
 * unbind clears those fields and the stored target. No listener is attached here, because the
 * activity sets up the keypad and code-box listeners itself.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.widget.Keyboard;
import com.neusoft.ui.widget.PayEditText;

public class SbkTestYzmActivity_ViewBinding implements Unbinder {
  private SbkTestYzmActivity target;

  public SbkTestYzmActivity_ViewBinding(SbkTestYzmActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mXgmm = Utils.findRequiredViewAsType(source, R.id.xgmm, "field 'mXgmm'", LinearLayout.class);
    target.mA = Utils.findRequiredViewAsType(source, R.id.a, "field 'mA'", TextView.class);
    target.mPayEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'mPayEditText'", PayEditText.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.Keyboard_pay, "field 'mKeyboard'", Keyboard.class);
  }

  @Override
  public void unbind() {
    SbkTestYzmActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mXgmm = null;
    target.mA = null;
    target.mPayEditText = null;
    target.mKeyboard = null;
  }
}
