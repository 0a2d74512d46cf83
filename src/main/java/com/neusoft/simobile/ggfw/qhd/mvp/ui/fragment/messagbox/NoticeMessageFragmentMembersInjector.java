/*
 * Static helpers that assign a TzNewAdapter and a layout manager directly to a
 * NoticeMessageFragment's fields; nothing is validated, so a null argument leaves the field null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;

public final class NoticeMessageFragmentMembersInjector {

    public static void injectAdapter(NoticeMessageFragment instance, TzNewAdapter presenter) {
        instance.adapter = presenter;
    }
    public static void injectLayoutManager(NoticeMessageFragment instance, RecyclerView.LayoutManager presenter) {
        instance.layoutManager = presenter;
    }
}
