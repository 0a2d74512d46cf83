/*
 * Binds the success screen's title bar and message text into the activity's fields and sends
 * clicks on skip1, through a debounced listener, to back. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSlSuccessActivity_ViewBinding implements Unbinder {
  private SbkSlSuccessActivity target;

  private View viewBack;

  public SbkSlSuccessActivity_ViewBinding(final SbkSlSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    // The skip1 view is looked up only for its click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.skip1, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSlSuccessActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textView13 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
