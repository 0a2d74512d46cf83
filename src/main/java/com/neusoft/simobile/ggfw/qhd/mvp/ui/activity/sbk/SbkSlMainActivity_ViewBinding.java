/*
 * Binds SbkSlMainActivity's title bar and two option rows, routing the rows' clicks to jmzg and
 * dxs through debouncing listeners. The row views are kept in fields so unbind can detach their
 * listeners after nulling the activity fields. A second unbind throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSlMainActivity_ViewBinding implements Unbinder {
  private SbkSlMainActivity target;

  private View viewLlSbkJmzg;

  private View viewLlSbkDxs;

  public SbkSlMainActivity_ViewBinding(final SbkSlMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast if the layout lacks the id or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    view = Utils.findRequiredView(source, R.id.ll_sbk_jmzg, "field 'mLlSbkJmzg' and method 'jmzg'");
    target.mLlSbkJmzg = Utils.castView(view, R.id.ll_sbk_jmzg, "field 'mLlSbkJmzg'", LinearLayout.class);
    viewLlSbkJmzg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jmzg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sbk_dxs, "field 'mLlSbkDxs' and method 'dxs'");
    target.mLlSbkDxs = Utils.castView(view, R.id.ll_sbk_dxs, "field 'mLlSbkDxs'", LinearLayout.class);
    viewLlSbkDxs = view;
    // Only dxs is called here, so the confirmation dialog always comes before the dxs phone check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dxs();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSlMainActivity target = this.target;
    // Clearing target first makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLlSbkJmzg = null;
    target.mLlSbkDxs = null;

    viewLlSbkJmzg.setOnClickListener(null);
    viewLlSbkJmzg = null;
    viewLlSbkDxs.setOnClickListener(null);
    viewLlSbkDxs = null;
  }
}
