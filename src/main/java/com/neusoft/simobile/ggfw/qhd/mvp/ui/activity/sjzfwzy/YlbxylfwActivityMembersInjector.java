/*
 * Writes a YlServiceAdapter, a layout manager and a dialog into YlbxylfwActivity's adapter,
 * layoutManager and loadingDialog fields; initRecyclerView reads the first two, so these setters
 * must have run before initData.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;

/**
 * Sets the injected members of {@link YlbxylfwActivity}.
 */
public final class YlbxylfwActivityMembersInjector {
  public static void injectAdapter(YlbxylfwActivity instance, YlServiceAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(YlbxylfwActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(YlbxylfwActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
