/*
 * Binds ChaServePwdSevenActivity's five view fields from the given root view by id, and clears
 * them again in unbind.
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

public class ChaServePwdSevenActivity_ViewBinding implements Unbinder {
  private ChaServePwdSevenActivity target;

  public ChaServePwdSevenActivity_ViewBinding(ChaServePwdSevenActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mXgmm = Utils.findRequiredViewAsType(source, R.id.xgmm, "field 'mXgmm'", TextView.class);
    target.mA = Utils.findRequiredViewAsType(source, R.id.a, "field 'mA'", TextView.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.Keyboard_pay, "field 'keyboard'", Keyboard.class);
  }

  @Override
  public void unbind() {
    ChaServePwdSevenActivity target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mXgmm = null;
    target.mA = null;
    target.payEditText = null;
    // Nulling the fields stops the activity holding on to its views after unbinding.
    target.keyboard = null;
  }
}
