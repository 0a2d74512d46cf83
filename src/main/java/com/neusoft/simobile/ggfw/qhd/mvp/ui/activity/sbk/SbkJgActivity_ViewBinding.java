/*
 * Binds SbkJgActivity's title bar, two input boxes and commit button from the layout, and makes
 * taps on the button call commit. The btn_commit view is looked up once and serves as both the
 * Button field and the click target. unbind nulls every bound field and removes the listener, and
 * throws if the bindings were already cleared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkJgActivity_ViewBinding implements Unbinder {
  private SbkJgActivity target;

  /**
   * Held apart from target.btnCommit so the listener can still be removed after the activity's
   * fields are nulled in unbind.
   */
  private View viewCommit;

  public SbkJgActivity_ViewBinding(final SbkJgActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.inputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'inputIdcard'", InputBox2.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", InputBox2.class);
    // Every lookup is required, so a missing id makes the constructor fail instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    // castView checks that the view found for btn_commit really is a Button before assigning the
    // field.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    // Debouncing keeps one fast double tap from starting two face verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    SbkJgActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.inputIdcard = null;
    target.inputName = null;
    target.btnCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
