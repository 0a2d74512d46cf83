/*
 * Connects SyResultActivity's title and six text views to views found under the given root view,
 * and sets them back to null in unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SyResultActivity_ViewBinding implements Unbinder {
  private SyResultActivity target;

  public SyResultActivity_ViewBinding(SyResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view's type differs, so the
    // layout must contain all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", TextView.class);
    target.tvSyjbz = Utils.findRequiredViewAsType(source, R.id.tv_syjbz, "field 'tvSyjbz'", TextView.class);
    target.tvYbxsfs = Utils.findRequiredViewAsType(source, R.id.tv_ybxsfs, "field 'tvYbxsfs'", TextView.class);
    target.tvBxjbzTitle = Utils.findRequiredViewAsType(source, R.id.tv_bxjbz_title, "field 'tvBxjbzTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any repeated unbind throw
    // IllegalStateException instead of running twice.
    this.target = null;

    target.title = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMonths = null;
    target.tvSyjbz = null;
    target.tvYbxsfs = null;
    target.tvBxjbzTitle = null;
  }
}
