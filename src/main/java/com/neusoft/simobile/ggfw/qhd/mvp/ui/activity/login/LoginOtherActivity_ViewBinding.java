/*
 * Connects a LoginOtherActivity to its inflated layout. The constructor stores ten widgets in the
 * activity's fields and attaches debounced click listeners to four views that call login,
 * login_test, forgetPwd and btnClose. Three of those clickable views are also activity fields, so
 * a single lookup both fills the field and receives the listener. The close button is kept only
 * here. unbind clears everything once and throws on a repeat call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gs.keyboard.SecurityEditText;
import com.neusoft.simobile.ggfw.qhd.R;

public class LoginOtherActivity_ViewBinding implements Unbinder {
  private LoginOtherActivity target;

  /**
   * These four references exist so unbind can remove the listeners. closeView has no matching
   * field on the activity.
   */
  private View loginView;

  private View loginTestView;

  private View loginProblemView;

  private View closeView;

  public LoginOtherActivity_ViewBinding(final LoginOtherActivity target, View source) {
    this.target = target;

    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", SecurityEditText.class);
    // castView checks that the found view is a TextView before assigning it. The same view object
    // is then kept in loginView for the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginView = view;
    // The debounced listener ignores repeat taps until the first has been handled, so a quick
    // double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_test, "field 'btnLoginTest' and method 'login_test'");
    target.btnLoginTest = Utils.castView(view, R.id.btn_login_test, "field 'btnLoginTest'", TextView.class);
    loginTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_test();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_problem, "field 'loginProblem' and method 'forgetPwd'");
    target.loginProblem = Utils.castView(view, R.id.login_problem, "field 'loginProblem'", TextView.class);
    loginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPwd();
      }
    });
    // Every id looked up here must exist in the layout with the expected type, or construction
    // fails with an error naming the field.
    target.tvLoginSanfang = Utils.findRequiredViewAsType(source, R.id.tv_login_sanfang, "field 'tvLoginSanfang'", TextView.class);
    target.llLoginSi = Utils.findRequiredViewAsType(source, R.id.ll_login_si, "field 'llLoginSi'", LinearLayout.class);
    target.llLoginZfb = Utils.findRequiredViewAsType(source, R.id.ll_login_zfb, "field 'llLoginZfb'", LinearLayout.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClose();
      }
    });
  }

  @Override
  public void unbind() {
    LoginOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else is what makes a second unbind call throw.
    this.target = null;

    target.tvUsername = null;
    target.etLoginPwd = null;
    target.btnLogin = null;
    target.btnLoginTest = null;
    target.loginProblem = null;
    target.tvLoginSanfang = null;
    target.llLoginSi = null;
    target.llLoginZfb = null;
    target.ivClearName = null;
    target.ivEye = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep it reachable.
    loginView.setOnClickListener(null);
    loginView = null;
    loginTestView.setOnClickListener(null);
    loginTestView = null;
    loginProblemView.setOnClickListener(null);
    loginProblemView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
