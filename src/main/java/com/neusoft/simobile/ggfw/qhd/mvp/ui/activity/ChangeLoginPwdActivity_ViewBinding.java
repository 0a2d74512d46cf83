/*
 * Binds ChangeLoginPwdActivity's title, three password inputs and error text, and routes
 * submit-button clicks to submit. The button has no field of its own; it is held only so unbind
 * can remove its listener. unbind nulls the fields, clears the listener and drops the target, so a
 * second unbind throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View submitView;

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.ymm = Utils.findRequiredViewAsType(source, R.id.oldPwdInput, "field 'ymm'", InputBox.class);
    target.nmm = Utils.findRequiredViewAsType(source, R.id.newPwdInput, "field 'nmm'", InputBox.class);
    target.qqr = Utils.findRequiredViewAsType(source, R.id.confirmPwdInput, "field 'qqr'", InputBox.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    View view;
    // The description names only the method because the button is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submit'");
    submitView = view;
    // Debouncing drops rapid repeat taps, so one double tap does not send two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ymm = null;
    target.nmm = null;
    target.qqr = null;
    target.mTvErrorMsg = null;

    // Removing the listener releases the anonymous listener's reference to the activity along with
    // the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
