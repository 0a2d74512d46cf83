/*
 * Builds the objects for an ActivityHolderView screen: an empty list, an adapter over a given
 * list, a LinearLayoutManager (vertical by default, since no orientation is passed) and a dialog
 * from DialogBuilder. Every method that needs a context takes it from view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class JfListModule {

    @ActivityScope
    static JfListAdapter createJfListAdapter(ActivityHolderView view, List<JfListBean> result) {
        return new JfListAdapter(view.getActivity(), result);
    }

    @ActivityScope
    static List<JfListBean> createJfList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.LayoutManager createLayoutManager(ActivityHolderView view) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        return layoutManager;
    }

    @ActivityScope
    static Dialog createDialog(ActivityHolderView view) {
        return DialogBuilder.create(view.getActivity());
    }

}
