/*
 * Fills the layoutManager, adapter and loadingDialog fields of a JycyJyknDxrdActivity, the three
 * values its initData and loading methods read; each method assigns without checks, so passing
 * null leaves that field null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;

public final class JycyJyknDxrdActivity_MembersInjector {
  public static void injectLayoutManager(
      JycyJyknDxrdActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(JycyJyknDxrdActivity instance, JyknAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoadingDialog(
      JycyJyknDxrdActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
