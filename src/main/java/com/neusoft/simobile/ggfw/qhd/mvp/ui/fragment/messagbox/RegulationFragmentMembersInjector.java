/*
 * Static helpers that assign a TzNewAdapter and a layout manager directly to a
 * RegulationFragment's fields; each call replaces the previous value, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;

public final class RegulationFragmentMembersInjector {

    public static void injectAdapter(RegulationFragment instance, TzNewAdapter presenter) {
        instance.adapter = presenter;
    }
    public static void injectLayoutManager(RegulationFragment instance, RecyclerView.LayoutManager presenter) {
        instance.layoutManager = presenter;
    }
}
