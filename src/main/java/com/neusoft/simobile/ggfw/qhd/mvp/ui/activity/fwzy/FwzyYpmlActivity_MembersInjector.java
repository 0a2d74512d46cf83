/*
 * Static setters that hand a YpmlAdapter, a RecyclerView layout manager and a loading Dialog to
 * the matching package-visible fields of a FwzyYpmlActivity. The injection component calls them,
 * and each stores its argument unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;

public final class FwzyYpmlActivity_MembersInjector {
    public static void injectAdapter(FwzyYpmlActivity instance, YpmlAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(FwzyYpmlActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectLoadingDialog(FwzyYpmlActivity instance, Dialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
