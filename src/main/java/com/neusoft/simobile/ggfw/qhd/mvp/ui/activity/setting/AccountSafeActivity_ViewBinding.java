package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * Binds the title bar and sends debounced clicks on the account row to account(), so rapid repeat
 * taps trigger a single call.
 */
public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View viewAccount;

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarNormal = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBarNormal'", TitleBarNormal.class);
    view = Utils.findRequiredView(source, R.id.account_safe_account, "method 'account'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.account();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarNormal = null;

    // Removing the listener drops the row's reference to the activity.
    viewAccount.setOnClickListener(null);
    viewAccount = null;
  }
}
