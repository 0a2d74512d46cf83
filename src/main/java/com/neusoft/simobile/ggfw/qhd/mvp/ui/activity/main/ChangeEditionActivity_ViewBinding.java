/*
 * Connects ChangeEditionActivity to its layout. The constructor finds the title bar and both
 * edition buttons in the source view and stores them in the activity's fields. It gives each
 * button a click listener that forwards to onViewClicked. unbind undoes this: it clears the fields
 * and detaches both listeners.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class ChangeEditionActivity_ViewBinding implements Unbinder {
  private ChangeEditionActivity target;

  /**
   * The buttons are kept here as well as in the activity so unbind can still remove their
   * listeners after the activity fields are set to null.
   */
  private View viewChangeGab;

  private View viewChangeBzb;

  public ChangeEditionActivity_ViewBinding(final ChangeEditionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    // A missing view, or one of the wrong type, throws at bind time and names the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_change_gab, "field 'tvChangeGab' and method 'onViewClicked'");
    target.tvChangeGab = Utils.castView(view, R.id.tv_change_gab, "field 'tvChangeGab'", TextView.class);
    viewChangeGab = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bzb, "field 'tvChangeBzb' and method 'onViewClicked'");
    target.tvChangeBzb = Utils.castView(view, R.id.tv_change_bzb, "field 'tvChangeBzb'", TextView.class);
    viewChangeBzb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEditionActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvChangeGab = null;
    target.tvChangeBzb = null;

    viewChangeGab.setOnClickListener(null);
    viewChangeGab = null;
    viewChangeBzb.setOnClickListener(null);
    viewChangeBzb = null;
  }
}
