/*
 * Wires the success screen to PwSuccessActivity. The constructor looks up the title bar and the
 * go-back button in the given root view and routes taps on the button to back(). unbind() clears
 * those references again and may run only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class PwSuccessActivity_ViewBinding implements Unbinder {
  private PwSuccessActivity target;

  private View backView;

  public PwSuccessActivity_ViewBinding(final PwSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view has another type. The
    // quoted name appears in that exception's message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    view = Utils.findRequiredView(source, R.id.tvGoback, "method 'back'");
    backView = view;
    // The debouncing listener drops taps that follow right after another, so a double tap runs
    // back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PwSuccessActivity target = this.target;
    // A second unbind fails here rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
