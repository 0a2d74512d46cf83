/*
 * Ties BsznFragment's list and image fields to views in its inflated layout and clears them again
 * on unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BsznFragment_ViewBinding implements Unbinder {
  private BsznFragment target;

  @UiThread
  public BsznFragment_ViewBinding(BsznFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; a missing view or a wrong type throws, naming the
    // quoted field.
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    BsznFragment target = this.target;
    // A second unbind is rejected with IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the fragment.
    this.target = null;

    target.mSrv = null;
    target.mIvNodata = null;
  }
}
