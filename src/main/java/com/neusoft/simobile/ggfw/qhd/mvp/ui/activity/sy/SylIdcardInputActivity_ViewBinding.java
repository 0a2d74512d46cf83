/*
 * Binds the activity's views from a source view. Each required view is looked up by id and cast to
 * its field type, and the next button gets a debouncing click listener that calls next(). unbind()
 * nulls every bound field and removes that listener. After that the binding can't be reused, and a
 * second unbind() throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SylIdcardInputActivity_ViewBinding implements Unbinder {
  private SylIdcardInputActivity target;

  /**
   * Kept so that unbind() can remove the click listener once the activity's btnNext field has been
   * cleared.
   */
  private View nextButtonView;

  public SylIdcardInputActivity_ViewBinding(final SylIdcardInputActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBar'", TitleBarNormal.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // source view.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.inputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'inputIdcard'", InputBox2.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", InputBox2.class);
    target.ivClearIdcard = Utils.findRequiredViewAsType(source, R.id.iv_clear_idcard, "field 'ivClearIdcard'", ImageView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
  }

  @Override
  public void unbind() {
    SylIdcardInputActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvErrorMsg = null;
    target.btnNext = null;
    target.inputIdcard = null;
    target.inputName = null;
    target.ivClearIdcard = null;
    target.ivClearName = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
