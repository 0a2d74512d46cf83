/*
 * Builds the objects for a LoadingView2 screen: a fresh empty ContentBean list, an adapter over a
 * supplied list, a LinearLayoutManager and a dialog from DialogBuilder. Each object that needs a
 * context is built from view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class SyjlModule {

    @ActivityScope
    static List<SyjlBean.ContentBean> createSyjlList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static SyjlAdapter createSyjlAdapter(LoadingView2 view, List<SyjlBean.ContentBean> syjlList) {
        return new SyjlAdapter(view.getActivity(), syjlList);
    }

    @ActivityScope
    static RecyclerView.LayoutManager createLayoutManager(LoadingView2 view) {
        // No orientation is passed, so LinearLayoutManager uses its default vertical layout.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static Dialog createDialog(LoadingView2 view) {
        return DialogBuilder.create(view.getActivity());
    }
}
