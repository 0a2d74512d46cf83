package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * Binds SbkTelChangeActivity's views to its fields and routes the button to onViewClicked. unbind
 * reverses both.
 */
public class SbkTelChangeActivity_ViewBinding implements Unbinder {
  private SbkTelChangeActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131296939;

  public SbkTelChangeActivity_ViewBinding(final SbkTelChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mOldTelNum = Utils.findRequiredViewAsType(source, 2131296941, "field 'mOldTelNum'", InputBox2.class);
    target.mOldAddress = Utils.findRequiredViewAsType(source, 2131296940, "field 'mOldAddress'", InputBox2.class);
    target.mNewTelNum = Utils.findRequiredViewAsType(source, 2131296923, "field 'mNewTelNum'", InputBox2.class);
    target.mNewAddress = Utils.findRequiredViewAsType(source, 2131296922, "field 'mNewAddress'", InputBox2.class);
    view = Utils.findRequiredView(source, 2131296939, "field 'mOk' and method 'onViewClicked'");
    target.mOk = Utils.castView(view, 2131296939, "field 'mOk'", Button.class);
    view2131296939 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SbkTelChangeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOldTelNum = null;
    target.mOldAddress = null;
    target.mNewTelNum = null;
    target.mNewAddress = null;
    target.mOk = null;

    view2131296939.setOnClickListener(null);
    view2131296939 = null;
  }
}
