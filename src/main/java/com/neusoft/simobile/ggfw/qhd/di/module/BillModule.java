/*
 * Gathers the objects a bill list screen needs, each built from the ActivityView's activity. These
 * are an adapter over a bill list, a vertical LinearLayoutManager, an empty mutable bill list and
 * a dialog from DialogBuilder.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class BillModule {

    @ActivityScope
    static BillListAdapter provideBillAdapter(ActivityView view, List<BillBean> billList) {
        return new BillListAdapter(view.getActivity(), billList);
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(ActivityView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Returns a new, empty, growable ArrayList on every call, so callers can add bills after
     * injection.
     */
    @ActivityScope
    static List<BillBean> provideBillList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static Dialog provideDialog(ActivityView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
