/*
 * Static setters that store a layout manager, an adapter and a loading dialog in the same-named
 * fields of a JycySyjlActivity, which initRecyclerView and the loading methods read; no value is
 * checked, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;

public final class JycySyjlActivity_MembersInjector {
  public static void injectLayoutManager(
      JycySyjlActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(JycySyjlActivity instance, SyjlAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoadingDialog(
      JycySyjlActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
