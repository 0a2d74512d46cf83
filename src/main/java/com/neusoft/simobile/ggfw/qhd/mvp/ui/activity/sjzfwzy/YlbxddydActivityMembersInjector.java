/*
 * Stores a YlDrugStoreAdapter, a layout manager and a dialog in the adapter, layoutManager and
 * loadingDialog fields of a YlbxddydActivity, one static setter each; the setters only assign
 * references and accept null unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;

/**
 * Sets the injected members of {@link YlbxddydActivity}.
 */
public final class YlbxddydActivityMembersInjector {
  public static void injectAdapter(YlbxddydActivity instance, YlDrugStoreAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(YlbxddydActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(YlbxddydActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
