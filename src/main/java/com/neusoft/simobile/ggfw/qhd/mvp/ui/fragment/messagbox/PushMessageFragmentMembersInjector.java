/*
 * Static helpers writing a d_2 adapter and a layout manager straight into a PushMessageFragment's
 * fields, replacing any earlier value without checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.a.d_2;

public final class PushMessageFragmentMembersInjector {

    public static void injectAdapter(PushMessageFragment instance, d_2 adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(PushMessageFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
