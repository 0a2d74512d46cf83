/*
 * Declares the Zmyz apply screen's objects, all from a ProgressView3: an apply adapter and a proof
 * adapter, each over its own empty activity-scoped list, two StaggeredGridLayoutManager layouts,
 * and a dialog. The adapters and the dialog take the view's activity as context, while the layout
 * managers are built without one.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzProofAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ZmyzApplyModule {

    @Provides
    @ActivityScope
    static ZmyzApplyAdapter provideApplyAdapter(ProgressView3 view, List<ZmyzApplyItemsBean> items) {
        return new ZmyzApplyAdapter(view.getActivity(), items);
    }

    @Provides
    @ActivityScope
    static RecyclerView.Adapter provideProofAdapter(ProgressView3 view, List<ZmyzGetProofBean> items) {
        return new ZmyzProofAdapter(view.getActivity(), items);
    }

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideTwoColumnLayoutManager(ProgressView3 view) {
        // Two spans stacked vertically lay items out as a two-column grid; the one-span variant
        // below gives a single column.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideSingleColumnLayoutManager(ProgressView3 view) {
        return new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
    }

    @Provides
    @ActivityScope
    static List<ZmyzApplyItemsBean> provideApplyItems() {
        return new ArrayList<>();
    }

    /**
     * This list is separate from the one made by provideApplyItems, so proof entries and apply
     * entries never share storage.
     */
    @Provides
    @ActivityScope
    static List<ZmyzGetProofBean> provideProofItems() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static Dialog provideDialog(ProgressView3 view) {
        return DialogBuilder.build(view.getActivity());
    }
}
