/*
 * Builds the list-screen objects for a LoadingView: a vertical LinearLayoutManager, an empty
 * ArrayList of RsrcDaxxBean.ContentBean, and a DaxxListAdapter. Each uses view.getActivity() as
 * its context where one is needed.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RsrcDaxxModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideRsrcLayoutManager(LoadingView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static List<RsrcDaxxBean.ContentBean> provideRsrcDaxxList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static DaxxListAdapter provideRsrcDaxxAdapter(LoadingView view, List<RsrcDaxxBean.ContentBean> list) {
        // The adapter receives whichever list the caller passes. provideRsrcDaxxList gives a new
        // list per call, so the same instance must be passed wherever the contents are meant to be
        // shared.
        return new DaxxListAdapter(view.getActivity(), list);
    }

}
