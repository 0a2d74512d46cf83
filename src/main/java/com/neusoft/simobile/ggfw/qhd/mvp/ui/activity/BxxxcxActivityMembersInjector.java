/*
 * Provides field injection for BxxxcxActivity. Each static method writes one supplied object
 * straight into the matching activity field: the record adapter, the RecyclerView layout manager
 * or the loading dialog. No value is checked first.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;

public final class BxxxcxActivityMembersInjector {
  public static void injectAdapter(BxxxcxActivity instance, AgencyRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(BxxxcxActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(BxxxcxActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
