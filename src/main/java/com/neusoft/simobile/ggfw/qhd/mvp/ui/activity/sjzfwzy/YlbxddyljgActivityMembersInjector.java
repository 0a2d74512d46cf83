/*
 * Assigns a YlMedicalInstitutionAdapter, a layout manager and a dialog to a YlbxddyljgActivity's
 * adapter, layoutManager and loadingDialog fields, one static method per field; nothing is checked
 * or copied, so the passed references are stored as given.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;

/**
 * Sets the injected members of {@link YlbxddyljgActivity}.
 */
public final class YlbxddyljgActivityMembersInjector {
  public static void injectAdapter(YlbxddyljgActivity instance,
      YlMedicalInstitutionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(YlbxddyljgActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(YlbxddyljgActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
