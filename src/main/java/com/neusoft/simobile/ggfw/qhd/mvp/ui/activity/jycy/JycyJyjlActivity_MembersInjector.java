/*
 * Assigns an adapter, a layout manager and a dialog to the mAdapter, mLayoutManager and mDialog
 * fields of a JycyJyjlActivity; each static call simply overwrites its field, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;

public final class JycyJyjlActivity_MembersInjector {
  public static void injectAdapter(JycyJyjlActivity instance, JyjlcxAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectLayoutManager(
      JycyJyjlActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }

  public static void injectLoadingDialog(JycyJyjlActivity instance, Dialog dialog) {
    instance.mDialog = dialog;
  }
}
