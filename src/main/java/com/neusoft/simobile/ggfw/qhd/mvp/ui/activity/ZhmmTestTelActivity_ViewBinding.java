/*
 * ButterKnife binder for ZhmmTestTelActivity that writes seven views into the activity's fields
 * and puts debouncing click listeners on three of them. time_button and btn_reget are both fields
 * and click sources. Each is found once, cast to Button and passed to onViewClicked(v), whose id
 * switch tells them apart. sbk_zh only triggers sbkZh. The three clicked views are kept so unbind
 * can detach their listeners.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.vcedittext.VerificationCodeEditText;

public class ZhmmTestTelActivity_ViewBinding implements Unbinder {
  private ZhmmTestTelActivity target;

  private View timeButtonView;

  private View btnRegetView;

  private View sbkZhView;

  public ZhmmTestTelActivity_ViewBinding(final ZhmmTestTelActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phonetext'", EditText.class);
    // The message names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.time_button, "field 'timebutton' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws, naming this field, if it is not.
    target.timebutton = Utils.castView(view, R.id.time_button, "field 'timebutton'", Button.class);
    timeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler read which button was clicked.
        target.onViewClicked(v);
      }
    });
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.auth_error_tip, "field 'mTvErrorMsg'", TextView.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.pay_edit_text, "field 'payEditText'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reget, "field 'btnReget' and method 'onViewClicked'");
    target.btnReget = Utils.castView(view, R.id.btn_reget, "field 'btnReget'", Button.class);
    btnRegetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbk_zh, "method 'sbkZh'");
    sbkZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sbkZh();
      }
    });
  }

  @Override
  public void unbind() {
    ZhmmTestTelActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.telNum = null;
    target.phonetext = null;
    target.timebutton = null;
    target.mTvErrorMsg = null;
    target.payEditText = null;
    target.btnReget = null;

    // Detaching the listeners drops the anonymous classes' references to the former target.
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    btnRegetView.setOnClickListener(null);
    btnRegetView = null;
    sbkZhView.setOnClickListener(null);
    sbkZhView = null;
  }
}
