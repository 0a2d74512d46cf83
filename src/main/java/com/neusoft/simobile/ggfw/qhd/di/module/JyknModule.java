/*
 * Static builders for a list screen driven by an ErrorView: an empty content list, an adapter over
 * that list type, a LinearLayoutManager and a DialogBuilder dialog. Every builder except the list
 * builder draws its context from view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class JyknModule {
    @ActivityScope
    static List<JyknBean.ContentBean> provideContentList() {
        // Returns a new empty ArrayList on each call, and JyknListFactory forwards to this method.
        return new ArrayList<>();
    }

    @ActivityScope
    static JyknAdapter provideAdapter(ErrorView view, List<JyknBean.ContentBean> list) {
        // The adapter receives the list exactly as passed, and a null view fails at getActivity().
        return new JyknAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(ErrorView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static Dialog provideDialog(ErrorView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
