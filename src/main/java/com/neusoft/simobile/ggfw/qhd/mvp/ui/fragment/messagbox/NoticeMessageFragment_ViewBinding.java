/*
 * Links NoticeMessageFragment's list and image fields to views in its layout and releases them on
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

public class NoticeMessageFragment_ViewBinding implements Unbinder {
  private NoticeMessageFragment target;

  @UiThread
  public NoticeMessageFragment_ViewBinding(NoticeMessageFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; a missing view or wrong type throws, naming the quoted
    // field in the error.
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binder stops keeping the fragment.
    this.target = null;

    target.mSrv = null;
    target.mIvNodata = null;
  }
}
