/*
 * Static setters for a JycyDksqActivity whose field names differ from the parameters: the adapter
 * goes to mAdapter, the layout manager to mLayoutManager and the dialog to mDialog, each assigned
 * unchecked.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;

public final class JycyDksqActivity_MembersInjector {
  public static void injectAdapter(JycyDksqActivity instance, CyDksqAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectLayoutManager(JycyDksqActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }

  public static void injectLoadingDialog(JycyDksqActivity instance, Dialog dialog) {
    instance.mDialog = dialog;
  }
}
