/*
 * Connects BillActivity's four @BindView fields to views in an inflated layout, and releases them
 * again in unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name goes into the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running again. The view
    // fields are then nulled, so the activity holds no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srv = null;
    target.ivNodata = null;
    target.llRoot = null;
  }
}
