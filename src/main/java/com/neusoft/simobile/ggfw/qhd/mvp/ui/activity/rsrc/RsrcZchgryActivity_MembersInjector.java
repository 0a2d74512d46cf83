/*
 * Static setters that put an adapter and a RecyclerView layout manager straight into a
 * RsrcZchgryActivity's fields, unchecked, replacing whatever was there before.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;

public final class RsrcZchgryActivity_MembersInjector {
  public static void setAdapter(RsrcZchgryActivity instance, ZckscxlistAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(RsrcZchgryActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
