/*
 * Binds the verification screen's views by id into the activity's fields and attaches debounced
 * click listeners. The timebutton and the reget button both call onViewClicked with the clicked
 * view, and the title bar's left button calls close. Every lookup is required, so a missing id or
 * a view of another type throws during construction, naming the field or method. Each view that
 * gets a listener is kept in a field so unbind can detach it; unbind then clears the activity's
 * fields, and a second call throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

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

public class QuitTestTelActivity_ViewBinding implements Unbinder {
  private QuitTestTelActivity target;

  /**
   * Views that carry listeners are stored here so unbind can reach them even after the activity's
   * fields are cleared.
   */
  private View timeButtonView;
  private View regetButtonView;
  private View closeView;

  public QuitTestTelActivity_ViewBinding(final QuitTestTelActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phonetext'", EditText.class);
    // One lookup both fills the timebutton field and receives the click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.timebutton, "field 'timebutton' and method 'onViewClicked'");
    target.timebutton = Utils.castView(view, R.id.timebutton, "field 'timebutton'", Button.class);
    timeButtonView = view;
    // Passing p0 lets onViewClicked switch on the id; the debouncing listener drops further clicks
    // until it re-enables on a later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payEditText, "field 'payEditText'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reget, "field 'btnReget' and method 'onViewClicked'");
    target.btnReget = Utils.castView(view, R.id.btn_reget, "field 'btnReget'", Button.class);
    regetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topMessage = Utils.findRequiredViewAsType(source, R.id.top_message, "field 'topMessage'", TextView.class);
    // The left button has no field in the activity, only the close method, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.mbutton_left, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    QuitTestTelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.title = null;
    target.telNum = null;
    target.phonetext = null;
    target.timebutton = null;
    target.mTvErrorMsg = null;
    target.payEditText = null;
    target.btnReget = null;
    target.topMessage = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    regetButtonView.setOnClickListener(null);
    regetButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
