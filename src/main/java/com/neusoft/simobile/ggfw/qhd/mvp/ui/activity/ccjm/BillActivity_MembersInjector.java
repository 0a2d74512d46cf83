/*
 * Dagger members-injection helpers for BillActivity: each static method writes one provided
 * dependency straight into a field of the given activity, and injectDialog fills the loadingDialog
 * field rather than one named dialog.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;

public final class BillActivity_MembersInjector {
  public static void injectAdapter(BillActivity instance, BillListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(BillActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(BillActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
