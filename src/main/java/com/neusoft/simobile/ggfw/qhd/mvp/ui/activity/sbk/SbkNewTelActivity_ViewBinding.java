/*
 * Binds SbkNewTelActivity's title bar, phone input box, OK button and error text from the layout,
 * and sends taps on the button to onViewClicked. The ok view serves as both the mOk field and the
 * click target. unbind clears all four fields and the listener, and throws if the bindings were
 * already cleared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBoxTwo;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkNewTelActivity_ViewBinding implements Unbinder {
  private SbkNewTelActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's fields
   * are nulled.
   */
  private View viewOk;

  public SbkNewTelActivity_ViewBinding(final SbkNewTelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mTelNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'mTelNum'", InputBoxTwo.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onViewClicked'");
    // castView checks that the ok view is a Button before it is stored in mOk.
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound after the listener but still inside the constructor, so the error text is available
    // before any tap can reach onViewClicked.
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errormsg, "field 'mTvErrorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SbkNewTelActivity target = this.target;
    // this.target is cleared on the next line, so only the first unbind gets past this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTelNum = null;
    target.mOk = null;
    target.mTvErrorMsg = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
