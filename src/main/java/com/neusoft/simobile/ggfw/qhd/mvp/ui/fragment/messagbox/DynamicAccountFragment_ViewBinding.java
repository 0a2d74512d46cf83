/*
 * Binds DynamicAccountFragment's list and image fields to views in its layout and clears them on
 * unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DynamicAccountFragment_ViewBinding implements Unbinder {
  private DynamicAccountFragment target;

  @UiThread
  public DynamicAccountFragment_ViewBinding(DynamicAccountFragment target, View source) {
    this.target = target;

    // Finds the view by id and casts it; a missing view or wrong type throws an error naming the
    // quoted field.
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicAccountFragment target = this.target;
    // Unbinding twice is an error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binder stops holding the fragment.
    this.target = null;

    target.mSrv = null;
    target.mIvNodata = null;
  }
}
