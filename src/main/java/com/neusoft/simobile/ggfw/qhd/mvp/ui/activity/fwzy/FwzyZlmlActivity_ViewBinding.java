/*
 * ButterKnife binding for FwzyZlmlActivity. The constructor finds the title bar, the list and the
 * empty-state image by id in the source view and assigns them to the activity's fields, and it
 * fails if an id is missing or has the wrong type. unbind nulls those same fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarQuery;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FwzyZlmlActivity_ViewBinding implements Unbinder {
  private FwzyZlmlActivity target;

  public FwzyZlmlActivity_ViewBinding(FwzyZlmlActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarQuery.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    FwzyZlmlActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNodata = null;
  }
}
