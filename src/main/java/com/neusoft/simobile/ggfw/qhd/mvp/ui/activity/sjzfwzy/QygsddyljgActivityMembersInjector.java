/*
 * Writes an adapter, a layout manager and a dialog into the package-visible fields of a
 * QygsddyljgActivity, one static method per field, with the dialog going to loadingDialog; each
 * method is a plain reference assignment with no null check.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;

/**
 * Sets the injected members of {@link QygsddyljgActivity}.
 */
public final class QygsddyljgActivityMembersInjector {
  public static void injectAdapter(QygsddyljgActivity instance, GsMedicalInstitutionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(QygsddyljgActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(QygsddyljgActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
