/*
 * Binds SbkGsOwn's five radio buttons and reason group to its layout and sends submit-button taps
 * to the no-argument onViewClicked; unbind clears those fields and the listener, and it can
 * succeed only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class SbkGsOwn_ViewBinding implements Unbinder {
  private SbkGsOwn target;

  /**
   * Kept only so unbind can detach the submit listener; the fragment has no field for this button.
   */
  private View viewSubmit;

  public SbkGsOwn_ViewBinding(final SbkGsOwn target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, naming the field in the message.
    target.mBt1 = Utils.findRequiredViewAsType(source, R.id.mBt1, "field 'mBt1'", RadioButton.class);
    target.mBt2 = Utils.findRequiredViewAsType(source, R.id.mBt2, "field 'mBt2'", RadioButton.class);
    target.mBt3 = Utils.findRequiredViewAsType(source, R.id.mBt3, "field 'mBt3'", RadioButton.class);
    target.mBt4 = Utils.findRequiredViewAsType(source, R.id.mBt4, "field 'mBt4'", RadioButton.class);
    target.mBt5 = Utils.findRequiredViewAsType(source, R.id.mBt5, "field 'mBt5'", RadioButton.class);
    target.mRgReason = Utils.findRequiredViewAsType(source, R.id.mRg_reason, "field 'mRgReason'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Debounced so a fast double tap gives one call; the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SbkGsOwn target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt3 = null;
    target.mBt4 = null;
    target.mBt5 = null;
    target.mRgReason = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
