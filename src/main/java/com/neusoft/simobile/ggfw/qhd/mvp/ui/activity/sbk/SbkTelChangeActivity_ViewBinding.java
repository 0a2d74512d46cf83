/*
 * Connects the change-phone screen's layout to the activity's fields. The constructor looks up
 * each view by id in source, stores it on the activity, and hooks the OK button to onViewClicked
 * through a debouncing click listener. unbind clears those fields and the listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkTelChangeActivity_ViewBinding implements Unbinder {
  private SbkTelChangeActivity target;

  /**
   * Keeps the OK button so unbind can remove its click listener after the activity field has been
   * cleared.
   */
  private View view2131296939;

  public SbkTelChangeActivity_ViewBinding(final SbkTelChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mOldTelNum = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'mOldTelNum'", InputBox2.class);
    target.mOldAddress = Utils.findRequiredViewAsType(source, R.id.old_address, "field 'mOldAddress'", InputBox2.class);
    target.mNewTelNum = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'mNewTelNum'", InputBox2.class);
    target.mNewAddress = Utils.findRequiredViewAsType(source, R.id.new_address, "field 'mNewAddress'", InputBox2.class);
    // findRequiredView fails with the quoted message if the id is missing. The same view is then
    // cast for mOk and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onViewClicked'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SbkTelChangeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOldTelNum = null;
    target.mOldAddress = null;
    target.mNewTelNum = null;
    target.mNewAddress = null;
    target.mOk = null;

    // Removing the listener drops the button's reference back to the activity through the click
    // callback.
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
  }
}
