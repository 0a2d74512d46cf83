/*
 * Static helpers that write dependencies directly into a YlbxypmlActivity's non-private fields;
 * each method is a single field assignment with no checks, so a null argument is stored as null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;

public final class YlbxypmlActivity_MembersInjector {
  public static void injectPresenter(YlbxypmlActivity instance, YlDrugCatalogAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(YlbxypmlActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectLoadingDialog(YlbxypmlActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
