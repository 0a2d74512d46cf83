/*
 * Copies the three views of the record-list screen from the shared layout into the activity's
 * fields and nulls them on unbind. A missing id or a wrong view type throws an exception naming
 * the field.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * @desc: 就业创业-就业记录
 */
public class JycyJyjlActivity_ViewBinding implements Unbinder {
  private JycyJyjlActivity target;

  public JycyJyjlActivity_ViewBinding(JycyJyjlActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    JycyJyjlActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNodata = null;
  }
}
