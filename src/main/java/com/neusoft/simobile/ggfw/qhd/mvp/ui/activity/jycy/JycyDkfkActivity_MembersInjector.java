/*
 * Static setters that copy a layout manager, an adapter and a loading dialog straight into the
 * matching fields of a JycyDkfkActivity; nothing is checked, so a null argument is stored as null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;

public final class JycyDkfkActivity_MembersInjector {
  public static void injectLayoutManager(JycyDkfkActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(JycyDkfkActivity instance, JycyDkfkAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoadingDialog(JycyDkfkActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
