/*
 * Binds the title bar, the ListView with id srv, the empty-state image, the spinner and the query
 * box into RsrcZchgrySecondActivity, and routes clicks on the search button to seach. Each lookup
 * is required, so a layout lacking one of these ids makes construction throw. unbind nulls the
 * same fields and detaches the click listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

import org.angmarch.views.NiceSpinner;

public class RsrcZchgrySecondActivity_ViewBinding implements Unbinder {
  private RsrcZchgrySecondActivity target;

  private View viewSeach;

  public RsrcZchgrySecondActivity_ViewBinding(final RsrcZchgrySecondActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    // Cast to ListView to match the activity's field type; a view of another type under this id
    // makes the lookup fail.
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", ListView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'mIvNoMsg'", ImageView.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.niceSpinner, "field 'niceSpinner'", NiceSpinner.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_seach, "method 'seach'");
    viewSeach = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seach();
      }
    });
  }

  @Override
  public void unbind() {
    RsrcZchgrySecondActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNoMsg = null;
    target.niceSpinner = null;
    target.editQuery = null;

    viewSeach.setOnClickListener(null);
    viewSeach = null;
  }
}
