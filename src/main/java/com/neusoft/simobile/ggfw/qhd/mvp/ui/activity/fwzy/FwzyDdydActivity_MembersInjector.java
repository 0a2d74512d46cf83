/*
 * Static setters that the dependency-injection component calls to store a DdydAdapter, a
 * RecyclerView layout manager and a loading Dialog into the package-visible fields of a
 * FwzyDdydActivity. Each setter assigns the given value as is, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;

public final class FwzyDdydActivity_MembersInjector {
    public static void injectAdapter(FwzyDdydActivity instance, DdydAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(FwzyDdydActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectLoadingDialog(FwzyDdydActivity instance, Dialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
