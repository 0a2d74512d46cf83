/*
 * Static factory methods that build the list, adapter, layout manager and loading dialog for a
 * screen backed by a ResultView. The adapter, layout manager and dialog all take their context
 * from view.getActivity(). The list starts empty, and the adapter is built over whatever list is
 * passed to provideBxxxcxPresenter.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class BxxxcxUiModule {
    @ActivityScope
    static List<BXXXCXBean> provideBxxxcxList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static AgencyRecordAdapter provideBxxxcxPresenter(ResultView view, List<BXXXCXBean> data) {
        return new AgencyRecordAdapter(view.getActivity(), data);
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(ResultView view) {
        // Uses LinearLayoutManager's single-argument constructor, which lays items out in one
        // vertical list.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static Dialog provideLoadingDialog(ResultView resultView) {
        return DialogBuilder.create(resultView.getActivity());
    }
}
