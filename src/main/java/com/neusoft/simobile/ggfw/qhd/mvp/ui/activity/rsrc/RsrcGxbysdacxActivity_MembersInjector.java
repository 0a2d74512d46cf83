/*
 * Static setters that assign an adapter and a RecyclerView layout manager directly to a
 * RsrcGxbysdacxActivity's fields, with no null checks; a second call overwrites the first.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;

public final class RsrcGxbysdacxActivity_MembersInjector {
  public static void setAdapter(RsrcGxbysdacxActivity instance,
      GxbysdaqxcxListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(RsrcGxbysdacxActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
