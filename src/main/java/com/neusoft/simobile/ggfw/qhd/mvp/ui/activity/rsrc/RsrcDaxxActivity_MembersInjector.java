/*
 * Static setters that write a list adapter, a RecyclerView layout manager and a data list straight
 * into a RsrcDaxxActivity's fields. Each assignment takes the value as given, with no null check,
 * and replaces any earlier one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import java.util.List;

public final class RsrcDaxxActivity_MembersInjector {
  public static void setAdapter(RsrcDaxxActivity instance, DaxxListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(RsrcDaxxActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The data list goes into the activity's dataList field as the same list reference, so later
   * changes to that list show through in the activity.
   */
  public static void setContentList(RsrcDaxxActivity instance,
      List<RsrcDaxxBean.ContentBean> dataList) {
    instance.dataList = dataList;
  }
}
