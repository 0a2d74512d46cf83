/*
 * Connects a YlbxypmlActivity's header, list and empty-result views to its fields and routes
 * clicks on back, cancel and query to bacK, cancle and query. The constructor resolves each view
 * by id within source. The three clickable views are retained so unbind can remove their listeners
 * after clearing the seven fields, and a second unbind throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class YlbxypmlActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, where null marks the bindings as already cleared.
   */
  private YlbxypmlActivity target;

  private View backView;

  private View cancelView;

  private View queryView;

  public YlbxypmlActivity_ViewBinding(final YlbxypmlActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleResult = Utils.findRequiredViewAsType(source, R.id.title_result, "field 'mTitleResult'", TextView.class);
    // The same view found here becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBtnBack' and method 'bacK'");
    target.mBtnBack = Utils.castView(view, R.id.iv_back, "field 'mBtnBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that come too close together; the anonymous class
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bacK();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mBtnCancel' and method 'cancle'");
    target.mBtnCancel = Utils.castView(view, R.id.iv_cancel, "field 'mBtnCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "field 'mBtnQuery' and method 'query'");
    target.mBtnQuery = Utils.castView(view, R.id.iv_query, "field 'mBtnQuery'", ImageView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.query();
      }
    });
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.sv1, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.nomsg, "field 'mIvNoMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    YlbxypmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleResult = null;
    target.mBtnBack = null;
    target.mBtnCancel = null;
    target.mBtnQuery = null;
    target.mSrv = null;
    target.mIvNoMsg = null;

    // Clearing the listeners drops their hold on target.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
