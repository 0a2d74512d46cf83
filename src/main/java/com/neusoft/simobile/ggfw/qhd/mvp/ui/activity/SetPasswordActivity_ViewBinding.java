/*
 * Ties SetPasswordActivity's two EditText password fields, title bar and error line to the layout,
 * and sends submit taps to onViewClicked. unbind() clears all of it and refuses to run twice.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View submitView;

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These casts are to plain EditText, matching this activity's field types. A view of an
    // incompatible type throws at bind time.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.againNewPassword = Utils.findRequiredViewAsType(source, R.id.again_new_password, "field 'againNewPassword'", EditText.class);
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'myTitle'", TitleBarNormal.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    // The quoted method name is used only in the exception message when the submit view is
    // missing.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing keeps a quick second tap from sending a second set-password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Throws if bindings were already cleared, so a double unbind is caught instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.againNewPassword = null;
    target.myTitle = null;
    target.mTvErrorMsg = null;

    // The listener is removed so that the view no longer refers to the activity through the
    // anonymous class.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
