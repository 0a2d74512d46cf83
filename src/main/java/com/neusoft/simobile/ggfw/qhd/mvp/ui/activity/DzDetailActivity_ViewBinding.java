/*
 * Attaches DzDetailActivity's title bar and five text views by id and sends clicks on the ckxq
 * view to the activity's ckxq method. unbind undoes both. Each lookup fails at once if the
 * required view is missing or of the wrong type. unbind clears the stored target first, so calling
 * it twice throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class DzDetailActivity_ViewBinding implements Unbinder {
  private DzDetailActivity target;

  /**
   * The clicked view is kept here so unbind can remove the listener from the same view it was set
   * on.
   */
  private View ckxqView;

  public DzDetailActivity_ViewBinding(final DzDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.n1 = Utils.findRequiredViewAsType(source, R.id.detailText1, "field 'n1'", TextView.class);
    target.n2 = Utils.findRequiredViewAsType(source, R.id.detailText2, "field 'n2'", TextView.class);
    target.n4 = Utils.findRequiredViewAsType(source, R.id.detailText4, "field 'n4'", TextView.class);
    target.n5 = Utils.findRequiredViewAsType(source, R.id.detailText5, "field 'n5'", TextView.class);
    target.n6 = Utils.findRequiredViewAsType(source, R.id.detailText6, "field 'n6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckxq, "method 'ckxq'");
    ckxqView = view;
    // DebouncingOnClickListener forwards to doClick and ignores quick repeat clicks, so a double
    // tap does not run ckxq twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ckxq();
      }
    });
  }

  @Override
  public void unbind() {
    DzDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.n1 = null;
    target.n2 = null;
    target.n4 = null;
    target.n5 = null;
    target.n6 = null;

    ckxqView.setOnClickListener(null);
    ckxqView = null;
  }
}
