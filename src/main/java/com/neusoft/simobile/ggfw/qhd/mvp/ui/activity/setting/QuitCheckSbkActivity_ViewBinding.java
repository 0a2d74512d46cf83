/*
 * Binds the activity's view fields by id and makes the title bar's left button call close through
 * a debounced listener; unbind reverses both. Each lookup is required, so a missing id or a wrong
 * view type throws during construction, with the quoted field or method name in the message. The
 * save button is not bound here, since the activity wires it itself.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class QuitCheckSbkActivity_ViewBinding implements Unbinder {
  private QuitCheckSbkActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View closeView;

  public QuitCheckSbkActivity_ViewBinding(final QuitCheckSbkActivity target, View source) {
    this.target = target;

    View view;
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'myTitle'", TitleBarNormal.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShbzh = Utils.findRequiredViewAsType(source, R.id.et_shbzh, "field 'etShbzh'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etServicePwd = Utils.findRequiredViewAsType(source, R.id.et_service_pwd, "field 'etServicePwd'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'tvPhone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mbutton_left, "method 'close'");
    closeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    QuitCheckSbkActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.myTitle = null;
    target.mTvErrorMsg = null;
    target.etName = null;
    target.etShbzh = null;
    target.etCardNum = null;
    target.etServicePwd = null;
    target.tvPhone = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_card = null;
    target.tv_idcard = null;

    // Removing the listener drops the view's reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
