/*
 * Binds SyJdcxActivity's six view fields and routes taps on the query button to its onClick, then
 * undoes both in unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SyJdcxActivity_ViewBinding implements Unbinder {
  private SyJdcxActivity target;

  /**
   * Kept so unbind can remove the listener it set on the query button.
   */
  private View queryView;

  public SyJdcxActivity_ViewBinding(SyJdcxActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", InputBox2.class);
    target.inputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'inputIdcard'", InputBox2.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.ivClearIdcard = Utils.findRequiredViewAsType(source, R.id.iv_clear_idcard, "field 'ivClearIdcard'", ImageView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    // The description string names onClick so a missing tv_query view gives a readable error.
    queryView = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    // The debouncing listener drops a second tap arriving right after the first, so a double tap
    // does not start two queries.
    queryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SyJdcxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.title = null;
    target.inputName = null;
    target.inputIdcard = null;
    target.tvError = null;
    target.ivClearIdcard = null;
    target.ivClearName = null;

    // Detaching the listener drops the button's reference to the activity through target.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
