/*
 * Binds SbkGsOther's annotated fields to views in its layout and routes taps on the send-code text
 * and the submit button to onViewClicked, passing the tapped view so the fragment can switch on
 * its id. unbind reverses this work: it nulls the fragment's view fields and detaches both
 * listeners, and it can succeed only once for each binding.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.inputbox.InputBoxTwo;

public class SbkGsOther_ViewBinding implements Unbinder {
  private SbkGsOther target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewSendMessage;

  private View viewSubmit;

  public SbkGsOther_ViewBinding(final SbkGsOther target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mSfzh = Utils.findRequiredViewAsType(source, R.id.mSfzh, "field 'mSfzh'", InputBoxTwo.class);
    target.mXm = Utils.findRequiredViewAsType(source, R.id.mXm, "field 'mXm'", InputBoxTwo.class);
    target.mSjh = Utils.findRequiredViewAsType(source, R.id.mSjh, "field 'mSjh'", InputBoxTwo.class);
    target.mYzm = Utils.findRequiredViewAsType(source, R.id.mYzm, "field 'mYzm'", InputBoxTwo.class);
    target.mBt1 = Utils.findRequiredViewAsType(source, R.id.mBt1, "field 'mBt1'", RadioButton.class);
    target.mBt2 = Utils.findRequiredViewAsType(source, R.id.mBt2, "field 'mBt2'", RadioButton.class);
    target.mBt3 = Utils.findRequiredViewAsType(source, R.id.mBt3, "field 'mBt3'", RadioButton.class);
    target.mBt4 = Utils.findRequiredViewAsType(source, R.id.mBt4, "field 'mBt4'", RadioButton.class);
    target.mBt5 = Utils.findRequiredViewAsType(source, R.id.mBt5, "field 'mBt5'", RadioButton.class);
    target.mRgReason = Utils.findRequiredViewAsType(source, R.id.mRg_reason, "field 'mRgReason'", RadioGroup.class);
    // mSendMessage is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mSendMessage, "field 'mSendMessage' and method 'onViewClicked'");
    target.mSendMessage = Utils.castView(view, R.id.mSendMessage, "field 'mSendMessage'", TextView.class);
    viewSendMessage = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has moved on, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SbkGsOther target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfzh = null;
    target.mXm = null;
    target.mSjh = null;
    target.mYzm = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt3 = null;
    target.mBt4 = null;
    target.mBt5 = null;
    target.mRgReason = null;
    target.mSendMessage = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
