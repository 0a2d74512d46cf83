/*
 * Connects the layout's views to the matching fields of RsrcGxbysdacxActivity and routes taps on
 * the search button to its seach method. unbind reverses this by clearing those fields and the
 * listener. Every lookup is required, so a layout lacking one of these ids makes the constructor
 * throw.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.angmarch.views.NiceSpinner;

public class RsrcGxbysdacxActivity_ViewBinding implements Unbinder {
  private RsrcGxbysdacxActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View viewSeach;

  public RsrcGxbysdacxActivity_ViewBinding(final RsrcGxbysdacxActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.niceSpinner1 = Utils.findRequiredViewAsType(source, R.id.niceSpinner1, "field 'niceSpinner1'", NiceSpinner.class);
    target.niceSpinner2 = Utils.findRequiredViewAsType(source, R.id.niceSpinner2, "field 'niceSpinner2'", NiceSpinner.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'mIvNoMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_seach, "method 'seach'");
    viewSeach = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls seach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seach();
      }
    });
  }

  @Override
  public void unbind() {
    RsrcGxbysdacxActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.niceSpinner1 = null;
    target.niceSpinner2 = null;
    target.editQuery = null;
    target.mSrv = null;
    target.mIvNoMsg = null;

    viewSeach.setOnClickListener(null);
    viewSeach = null;
  }
}
