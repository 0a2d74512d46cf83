/*
 * Connects SyWxtsActivity's title and message views, and makes a click on bt_ok call ok(). unbind
 * clears the fields and removes the click listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SyWxtsActivity_ViewBinding implements Unbinder {
  private SyWxtsActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View viewOk;

  public SyWxtsActivity_ViewBinding(final SyWxtsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'ok'");
    viewOk = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so ok() is not started twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    SyWxtsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvMessage = null;

    // Removing the listener means that a late click after unbind cannot call ok() on the released
    // activity.
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
