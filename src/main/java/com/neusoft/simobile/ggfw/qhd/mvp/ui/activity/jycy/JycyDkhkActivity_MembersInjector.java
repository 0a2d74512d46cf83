/*
 * Assigns an adapter, a layout manager and a loading dialog directly to same-named fields of a
 * JycyDkhkActivity, one static method per field, each overwriting any earlier value without
 * checks, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;

public final class JycyDkhkActivity_MembersInjector {
  public static void injectAdapter(JycyDkhkActivity instance, JycyDkhkAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(JycyDkhkActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectLoadingDialog(JycyDkhkActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
