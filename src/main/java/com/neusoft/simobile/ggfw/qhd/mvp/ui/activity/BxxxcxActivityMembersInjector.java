package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;

import e.b;

/**
 * Static setters for BxxxcxActivity fields. Each one overwrites its field with whatever is passed,
 * null included.
 */
public final class BxxxcxActivityMembersInjector implements b<BxxxcxActivity> {
  public static void injectAdapter(BxxxcxActivity instance, AgencyRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(BxxxcxActivity instance,
      RecyclerView.o layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(BxxxcxActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
