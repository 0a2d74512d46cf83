/*
 * Finds the title bar, list and empty-state image of a JycySyjlActivity in a root view and assigns
 * them to its fields; unbind later nulls the same fields and drops the activity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JycySyjlActivity_ViewBinding implements Unbinder {
  private JycySyjlActivity target;

  public JycySyjlActivity_ViewBinding(JycySyjlActivity target, View source) {
    this.target = target;

    // Required lookups: an absent id or a view of another type fails immediately, with the field
    // name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    JycySyjlActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNodata = null;
  }
}
