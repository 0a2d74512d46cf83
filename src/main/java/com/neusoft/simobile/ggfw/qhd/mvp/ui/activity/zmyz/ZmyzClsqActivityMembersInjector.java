/*
 * Static setters that assign each injected dependency of ZmyzClsqActivity straight to its
 * package-private field, one method per field, with no other logic. They work only because they
 * share the activity's package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;

public final class ZmyzClsqActivityMembersInjector {

  public static void injectAdapter(ZmyzClsqActivity instance, ZmyzApplyAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecondAdapter(
      ZmyzClsqActivity instance, RecyclerView.Adapter secondAdapter) {
    instance.secondAdapter = secondAdapter;
  }

  public static void injectLayoutManager(ZmyzClsqActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectSecondLayoutManager(
      ZmyzClsqActivity instance, RecyclerView.LayoutManager secondLayoutManager) {
    instance.secondLayoutManager = secondLayoutManager;
  }

  public static void injectLoadingDialog(ZmyzClsqActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
