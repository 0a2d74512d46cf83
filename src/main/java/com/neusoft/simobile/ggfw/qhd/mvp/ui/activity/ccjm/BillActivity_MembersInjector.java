package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;

import e.b;

public final class BillActivity_MembersInjector implements b<BillActivity> {
  public static void injectAdapter(BillActivity instance, BillListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(BillActivity instance,
      RecyclerView.o layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(BillActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
