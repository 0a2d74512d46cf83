/*
 * ButterKnife binding for CydbdkTabActivity. It binds the title bar field and attaches debouncing
 * click listeners to the sq, fk and hk views, which call btn01, btn02 and btn03. Each clicked view
 * is kept so that unbind can detach its listener before clearing the references. A second unbind
 * throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class CydbdkTabActivity_ViewBinding implements Unbinder {
  private CydbdkTabActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on this view.
   */
  private View btn01View;

  private View btn02View;

  private View btn03View;

  /**
   * target is final so the anonymous listeners below can call its methods.
   */
  public CydbdkTabActivity_ViewBinding(final CydbdkTabActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    // findRequiredView throws if the layout has no sq view, so a layout without all three buttons
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.sq, "method 'btn01'");
    btn01View = view;
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so a
    // quick double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn01();
      }
    });
    view = Utils.findRequiredView(source, R.id.fk, "method 'btn02'");
    btn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn02();
      }
    });
    view = Utils.findRequiredView(source, R.id.hk, "method 'btn03'");
    btn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn03();
      }
    });
  }

  @Override
  public void unbind() {
    CydbdkTabActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;

    // Detaching each listener drops the reference it holds to the activity before the stored view
    // is cleared.
    btn01View.setOnClickListener(null);
    btn01View = null;
    btn02View.setOnClickListener(null);
    btn02View = null;
    btn03View.setOnClickListener(null);
    btn03View = null;
  }
}
