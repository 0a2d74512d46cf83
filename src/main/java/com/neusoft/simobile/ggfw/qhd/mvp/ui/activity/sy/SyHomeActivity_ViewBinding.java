/*
 * Looks up SyHomeActivity's title bar, list and no-data image in the inflated layout and assigns
 * them in the constructor. unbind reads and clears target before nulling the fields, so a second
 * call finds it null and throws IllegalStateException instead of running twice.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SyHomeActivity_ViewBinding implements Unbinder {
  private SyHomeActivity target;

  public SyHomeActivity_ViewBinding(SyHomeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    SyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srv = null;
    target.tvNodata = null;
  }
}
