/*
 * Binds SbkFwmmResetActivity's title bar and two input boxes from the inflated layout, and sends
 * taps on the next button to the activity's next method. The constructor does every lookup at
 * once, and unbind reverses them. unbind works only once: a second call finds target already
 * cleared and throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkFwmmResetActivity_ViewBinding implements Unbinder {
  private SbkFwmmResetActivity target;

  /**
   * The button view is kept here so unbind can detach its listener even after the activity's
   * fields are nulled.
   */
  private View viewNext;

  public SbkFwmmResetActivity_ViewBinding(final SbkFwmmResetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBar'", TitleBarNormal.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_reset_name, "field 'mInputName'", InputBox2.class);
    target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_reset_idcard, "field 'mInputIdcard'", InputBox2.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    // The debouncing listener keeps a quick double tap from calling next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    SbkFwmmResetActivity target = this.target;
    // Clearing this.target on the next line is what makes a repeated unbind reach this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mInputName = null;
    target.mInputIdcard = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
