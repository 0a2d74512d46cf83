/*
 * Finds the title bar, list and empty-state image in the inflated layout and stores them on
 * RsrcZchgryActivity; unbind nulls them again. There are no click bindings, so unbind has no
 * listener to detach.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RsrcZchgryActivity_ViewBinding implements Unbinder {
  private RsrcZchgryActivity target;

  public RsrcZchgryActivity_ViewBinding(RsrcZchgryActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'mIvNoMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RsrcZchgryActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNoMsg = null;
  }
}
