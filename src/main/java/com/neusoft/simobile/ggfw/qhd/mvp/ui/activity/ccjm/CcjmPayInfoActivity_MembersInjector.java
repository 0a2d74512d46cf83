/*
 * Dagger members-injection helpers for CcjmPayInfoActivity: each static method assigns one
 * provided object to a field of the given activity, and the injected Dialog is stored in the
 * loadingDialog field.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;

public final class CcjmPayInfoActivity_MembersInjector {
  public static void injectAdapter(CcjmPayInfoActivity instance, JfListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(CcjmPayInfoActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(CcjmPayInfoActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
