/*
 * Static helpers that assign a TzNewAdapter and a layout manager directly to a BsznFragment's
 * non-private fields, with no checks; a null argument is simply stored.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;

public final class BsznFragmentMembersInjector {

    public static void injectAdapter(BsznFragment instance, TzNewAdapter presenter) {
        instance.adapter = presenter;
    }
    public static void injectLayoutManager(BsznFragment instance, RecyclerView.LayoutManager presenter) {
        instance.layoutManager = presenter;
    }
}
