/*
 * Binds SbkfwwdActivity's title bar, list and empty-image fields to views found by id in the
 * source view, and clears them on unbind. Each lookup is required, so a missing id or a wrong view
 * type fails in the constructor with an error naming the field.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SbkfwwdActivity_ViewBinding implements Unbinder {

  private SbkfwwdActivity target;

  public SbkfwwdActivity_ViewBinding(SbkfwwdActivity target, View source) {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(source,R.id.title,"field 'mTitle'",TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source,R.id.srv,"field 'mSrv'",SuperRecyclerView.class);
    target.mIvNoMsg = Utils.findRequiredViewAsType(source,R.id.iv_no_msg,"field 'mIvNoMsg'",ImageView.class);
  }

  @Override public void unbind() {
    SbkfwwdActivity target = this.target;
    // unbind works once: the target reference is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.mSrv = null;
    target.mIvNoMsg = null;
  }
}
