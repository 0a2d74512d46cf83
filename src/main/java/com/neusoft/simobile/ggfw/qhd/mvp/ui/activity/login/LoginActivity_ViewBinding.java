/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up five widgets by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to eight more
 * views, each forwarding to one handler method on the activity, and keeps each of those views so
 * unbind can detach its listener later. Call unbind only once after construction; a second call
 * throws because the target reference has already been cleared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gs.keyboard.autocomplete.AutoCompleteSecurityEditText;
import com.neusoft.simobile.ggfw.qhd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here means the bindings were
   * already released.
   */
  private LoginActivity target;

  /**
   * Each of the eight view fields from here down holds a clickable view only so unbind can remove
   * its listener; the activity's own fields never receive these views.
   */
  private View loginTestView;

  private View closeView;

  private View registerView;

  private View loginView;

  private View loginZfbView;

  private View loginOtherView;

  private View agreementView;

  private View agreementSafeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
    target.mEtLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'mEtLoginUser'", AutoCompleteSecurityEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", ImageView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    // The reused local view holds each clickable view just long enough to store it and attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login_test, "method 'login_test'");
    loginTestView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first one has been handled on the
    // main thread, so a rapid double tap calls login_test only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_test();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_zfb, "method 'login_zfb'");
    loginZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_zfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_other, "method 'loginOther'");
    loginOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'agreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_safe, "method 'agreement_safe'");
    agreementSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreement_safe();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared, and that null is
    // what makes a second unbind call hit the exception.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBox = null;
    target.mEtLoginUser = null;
    target.btnLogin = null;
    target.ivClearName = null;
    target.ivPwd = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer keep it reachable.
    loginTestView.setOnClickListener(null);
    loginTestView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginZfbView.setOnClickListener(null);
    loginZfbView = null;
    loginOtherView.setOnClickListener(null);
    loginOtherView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreementSafeView.setOnClickListener(null);
    agreementSafeView = null;
  }
}
