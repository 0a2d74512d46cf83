package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;

import e.b;

public final class RsrcZchgryActivity_MembersInjector implements b<RsrcZchgryActivity> {
  /**
   * Assigns the field as given, with no null check. The field must not be private.
   */
  public static void setAdapter(RsrcZchgryActivity instance, ZckscxlistAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(RsrcZchgryActivity instance,
      RecyclerView.o layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
