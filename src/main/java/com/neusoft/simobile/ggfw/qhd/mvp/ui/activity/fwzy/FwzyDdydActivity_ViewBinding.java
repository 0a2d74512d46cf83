/*
 * Binds the activity's seven view fields from the inflated layout. It also wires the back, cancel
 * and query buttons to bacK(), cancle() and query(). The constructor does all lookups at once.
 * unbind() reverses them and can run only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FwzyDdydActivity_ViewBinding implements Unbinder {
  private FwzyDdydActivity target;

  /**
   * These references are kept so unbind() can still remove the listeners after the activity's own
   * button fields are nulled.
   */
  private View backView;
  private View cancelView;
  private View queryView;

  public FwzyDdydActivity_ViewBinding(final FwzyDdydActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, and the quoted text names the
    // field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleResult = Utils.findRequiredViewAsType(source, R.id.title_result, "field 'mTitleResult'", TextView.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
    // One lookup serves both the button field and its click handler, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'bacK'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bacK();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancle'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'query'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", ImageView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    FwzyDdydActivity target = this.target;
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleResult = null;
    target.mSrv = null;
    target.mIvNodata = null;
    target.mBtnBack = null;
    target.mBtnCancel = null;
    target.mBtnQuery = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
