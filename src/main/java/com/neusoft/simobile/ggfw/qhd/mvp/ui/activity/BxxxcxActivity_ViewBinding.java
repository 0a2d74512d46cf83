/*
 * Binds BxxxcxActivity's title bar, list and empty-state image from the root view. None of them
 * has a click handler, so unbind only nulls the fields and drops the target.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BxxxcxActivity_ViewBinding implements Unbinder {
  private BxxxcxActivity target;

  public BxxxcxActivity_ViewBinding(BxxxcxActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the activity
    // never sees a half-bound screen.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.mSrv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.mIvNoMsg, "field 'mIvNoMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BxxxcxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNoMsg = null;
  }
}
