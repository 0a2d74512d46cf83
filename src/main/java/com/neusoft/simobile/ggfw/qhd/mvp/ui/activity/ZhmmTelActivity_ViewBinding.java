/*
 * ButterKnife binder for ZhmmTelActivity. The constructor finds the title bar, the ID field and
 * the error tip in the source view and writes them into the activity. It then attaches click
 * listeners that route the confirm button to onViewClicked and the sbk_zh view to sbkZh. The
 * target and both clicked views are kept so that unbind can clear them later.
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

public class ZhmmTelActivity_ViewBinding implements Unbinder {
  private ZhmmTelActivity target;

  private View confirmView;

  private View sbkZhView;

  public ZhmmTelActivity_ViewBinding(final ZhmmTelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'myTitle'", TitleBarNormal.class);
    target.myIdcard = Utils.findRequiredViewAsType(source, R.id.my_idcard, "field 'myIdcard'", EditText.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.auth_error_tip, "field 'mTvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_confirm_button, "method 'onViewClicked'");
    confirmView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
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
    ZhmmTelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTitle = null;
    target.myIdcard = null;
    target.mTvErrorMsg = null;

    // Removing the listeners stops the anonymous classes from keeping the former activity
    // reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    sbkZhView.setOnClickListener(null);
    sbkZhView = null;
  }
}
