/*
 * Binds the title bar, the list and the empty-data image from the layout, and nulls them in
 * unbind(). Each lookup throws if its id is missing or has the wrong type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarQuery;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FwzyYpmlActivity_ViewBinding implements Unbinder {
  private FwzyYpmlActivity target;

  public FwzyYpmlActivity_ViewBinding(FwzyYpmlActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarQuery.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    FwzyYpmlActivity target = this.target;
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNodata = null;
  }
}
