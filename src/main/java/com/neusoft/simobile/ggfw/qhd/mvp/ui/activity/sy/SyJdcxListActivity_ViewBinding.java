/*
 * Connects SyJdcxListActivity's title, srv and nodata fields to views found under the given root
 * view, and sets them back to null in unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SyJdcxListActivity_ViewBinding implements Unbinder {
  private SyJdcxListActivity target;

  public SyJdcxListActivity_ViewBinding(SyJdcxListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    SyJdcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the null check above.
    this.target = null;

    target.title = null;
    target.srv = null;
    target.nodata = null;
  }
}
