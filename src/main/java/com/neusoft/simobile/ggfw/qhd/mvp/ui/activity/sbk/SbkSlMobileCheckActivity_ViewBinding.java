/*
 * Binds the check screen's views by id into the activity's fields and attaches debounced click
 * listeners: the get-code label calls getCode and the submit button calls submit. unbind nulls
 * those fields, removes both listeners and drops the target. A second call throws, because the
 * target is already null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSlMobileCheckActivity_ViewBinding implements Unbinder {
  private SbkSlMobileCheckActivity target;

  private View viewGetcode;

  private View viewSubmit;

  public SbkSlMobileCheckActivity_ViewBinding(final SbkSlMobileCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputTel = Utils.findRequiredViewAsType(source, R.id.input_tel, "field 'mInputTel'", InputBox.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'mInputCode'", InputBox.class);
    // One lookup serves both the mTvGetcode field and its click handler, so the view is cast
    // afterwards instead of fetched twice.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'getCode'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    viewGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    // The submit button has no field, only a click handler, so it is kept only in viewSubmit.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSlMobileCheckActivity target = this.target;
    // Guards against a second unbind: the first call clears target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInputTel = null;
    target.mInputCode = null;
    // After this, the countdown callbacks in the activity find mTvGetcode null and skip their
    // updates.
    target.mTvGetcode = null;
    target.mTvErrorMsg = null;

    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
