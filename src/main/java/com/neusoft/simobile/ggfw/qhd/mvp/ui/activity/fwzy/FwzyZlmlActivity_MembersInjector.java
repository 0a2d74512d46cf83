/*
 * Static setters the injection component uses to put a ZlmlAdapter, a RecyclerView layout manager
 * and a loading Dialog into a FwzyZlmlActivity's package-visible fields. Each one stores its
 * argument unchanged, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;

public final class FwzyZlmlActivity_MembersInjector {
    public static void injectAdapter(FwzyZlmlActivity instance, ZlmlAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(FwzyZlmlActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectLoadingDialog(FwzyZlmlActivity instance, Dialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
