/*
 * Binds RegisterMobileActivity's fields to views in its layout and routes taps on two of them to
 * its methods. The constructor looks up each required view from the root and assigns it to the
 * activity. For huoqu and registeryzm it also installs debouncing listeners that call huoqu() and
 * commit(). unbind reverses this exactly once: it nulls the six fields and detaches both
 * listeners, and a second call throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * A class takes the responsibility to bind the {@link RegisterMobileActivity} and its Views.
 */
public class RegisterMobileActivity_ViewBinding implements Unbinder {
  private RegisterMobileActivity activity;

  /**
   * Kept so unbind can detach the listener after the activity link has been cleared.
   */
  private View viewHuoqu;

  private View viewRegisteryzm;

  public RegisterMobileActivity_ViewBinding(final RegisterMobileActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TitleBarNormal.class);
    activity.mobiledisplay = Utils.findRequiredViewAsType(view, R.id.mobiledisplay, "field 'mobiledisplay'", TextView.class);
    View huoqu = Utils.findRequiredView(view, R.id.huoqu, "field 'huoqu' and method 'huoqu'");
    activity.huoqu = Utils.castView(huoqu, R.id.huoqu, "field 'huoqu'", TextView.class);
    viewHuoqu = huoqu;
    huoqu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.huoqu();
      }
    });
    activity.code_dedit = Utils.findRequiredViewAsType(view, R.id.register_code, "field 'code_dedit'", InputBox.class);
    activity.ll_huoqu = Utils.findRequiredViewAsType(view, R.id.ll_huoqu, "field 'll_huoqu'", LinearLayout.class);
    // This reuses the view parameter, so the root is no longer reachable below; every lookup from
    // the root must come before this line.
    view = Utils.findRequiredView(view, R.id.registeryzm, "field 'registeryzm' and method 'commit'");
    activity.registeryzm = Utils.castView(view, R.id.registeryzm, "field 'registeryzm'", Button.class);
    viewRegisteryzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.commit();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMobileActivity activity = this.activity;
    // this.activity is cleared first, so any repeat call fails here instead of touching fields
    // that are already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.title = null;
    activity.mobiledisplay = null;
    activity.huoqu = null;
    activity.code_dedit = null;
    activity.ll_huoqu = null;
    activity.registeryzm = null;

    viewHuoqu.setOnClickListener(null);
    viewHuoqu = null;
    viewRegisteryzm.setOnClickListener(null);
    viewRegisteryzm = null;
  }
}
