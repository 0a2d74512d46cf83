/*
 * Declares how the CyDksq screen's list pieces are built from a RefreshView: a vertical list
 * layout, an adapter over an item list, and a dialog, all tied to the view's activity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CyDksqModule {

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideLinearLayoutManager(RefreshView view) {
        // The single-context constructor lays items out vertically and not reversed.
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    static CyDksqAdapter provideCyDksqAdapter(RefreshView view, List<CyDksqBean.ContentBean> items) {
        return new CyDksqAdapter(view.getActivity(), items);
    }

    @Provides
    @ActivityScope
    static List<CyDksqBean.ContentBean> provideCyDksqItems() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static Dialog provideDialog(RefreshView view) {
        return DialogBuilder.build(view.getActivity());
    }
}
