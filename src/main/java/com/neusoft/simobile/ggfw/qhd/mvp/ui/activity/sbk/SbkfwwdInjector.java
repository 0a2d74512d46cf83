/*
 * Static setters that assign a SbkfwwdActivity's adapter, layout manager and bean list fields from
 * supplied instances. The adapter and layout manager must be set before initData runs, because
 * initRecyclerView attaches them to the list.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;

import java.util.List;

public final class SbkfwwdInjector {

    public static void injectAdapter(SbkfwwdActivity sbkfwwdActivity, SbkwdAdapter sbkwdAdapter) {
        sbkfwwdActivity.adapter = sbkwdAdapter;
    }

    public static void injectLayoutManager(SbkfwwdActivity sbkfwwdActivity, RecyclerView.LayoutManager layoutManager) {
        sbkfwwdActivity.layoutManager = layoutManager;
    }

    public static void injectBeans(SbkfwwdActivity sbkfwwdActivity, List<SbkwdBean> list) {
        sbkfwwdActivity.beans = list;
    }
}
