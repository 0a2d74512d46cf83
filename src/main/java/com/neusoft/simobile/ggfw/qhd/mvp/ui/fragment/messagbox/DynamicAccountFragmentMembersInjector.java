/*
 * Static helpers writing a d_2 adapter and a layout manager straight into a
 * DynamicAccountFragment's fields; each call overwrites the earlier value and stores null as is.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.a.d_2;

public final class DynamicAccountFragmentMembersInjector {

  public static void injectAdapter(DynamicAccountFragment instance, d_2 adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(DynamicAccountFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
