/*
 * Connects RegisterSetPwdActivity's two password fields, title bar and error text to its layout.
 * It also makes the register button call register() through a debouncing listener, which ignores a
 * click that follows the previous one too closely. unbind clears those fields and the listener
 * once, and calling it again throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * A class takes the responsibility to bind the {@link RegisterSetPwdActivity} and its Views.
 */
public class RegisterSetPwdActivity_ViewBinding implements Unbinder {
  private RegisterSetPwdActivity activity;

  /**
   * Holds the register button, which has no field in the activity, so unbind can still remove its
   * listener.
   */
  private View viewRegister;

  public RegisterSetPwdActivity_ViewBinding(final RegisterSetPwdActivity activity, View view) {
    this.activity = activity;

    activity.pwd = Utils.findRequiredViewAsType(view, R.id.pwd, "field 'pwd'", EditText.class);
    activity.pwd_ = Utils.findRequiredViewAsType(view, R.id.pwd_reg, "field 'pwd_'", EditText.class);
    activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TitleBarNormal.class);
    activity.mTvError = Utils.findRequiredViewAsType(view, R.id.tv_error_msg, "field 'mTvError'", TextView.class);
    // This is the last lookup, since it overwrites the root view parameter.
    view = Utils.findRequiredView(view, R.id.register, "method 'register'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSetPwdActivity activity = this.activity;
    // A second unbind finds the activity already cleared and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.pwd = null;
    activity.pwd_ = null;
    activity.title = null;
    activity.mTvError = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
