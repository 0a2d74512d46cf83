/*
 * Binds the status query screen's title, ID input, error text, result text and query button into
 * the activity's fields. It sends debounced clicks on the button to query. unbind clears every
 * bound field and the click listener, and throws if the bindings are already cleared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSlshcxActivity_ViewBinding implements Unbinder {
  private SbkSlshcxActivity target;

  private View viewQuery;

  public SbkSlshcxActivity_ViewBinding(final SbkSlshcxActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'mInputIdcard'", InputBox.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // One lookup yields both the mBtnQuery field and its click target, and the view is then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'query'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSlshcxActivity target = this.target;
    // The first unbind nulls target, so any later call throws here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInputIdcard = null;
    target.mTvErrorMsg = null;
    target.mTvResult = null;
    target.mBtnQuery = null;

    // Removing the listener stops a late click from calling query on an activity whose fields are
    // now null.
    viewQuery.setOnClickListener(null);
    viewQuery = null;
  }
}
