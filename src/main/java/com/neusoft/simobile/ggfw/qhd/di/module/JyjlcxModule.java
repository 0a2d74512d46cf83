/*
 * Defines activity-scoped builders for a RefreshView2: a linear layout manager, an empty starting
 * list of JyjlcxBean.ContentBean, an adapter over such a list, and a dialog. Each builder takes
 * its context from view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class JyjlcxModule {

    /**
     * 结果列表适配
     */
    @ActivityScope
    static JyjlcxAdapter provideJyjlcxDialogAdapter(RefreshView2 view, List<JyjlcxBean.ContentBean> content) {
        // The adapter receives the exact list object passed in, which is whatever the graph binds
        // for List<JyjlcxBean.ContentBean>.
        return new JyjlcxAdapter(view.getActivity(), content);
    }

    /**
     * 提供线性布局管理器
     */
    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(RefreshView2 view) {
        // A LinearLayoutManager with its default vertical orientation, using the view's activity
        // as context.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * 提供空数据列表
     */
    @ActivityScope
    static List<JyjlcxBean.ContentBean> provideJyjlcxList() {
        // Returns a new, empty, mutable ArrayList on each call. It starts with zero items.
        return new ArrayList<>();
    }

    /**
     * 提供对话框
     */
    @ActivityScope
    static Dialog provideDialog(RefreshView2 view) {
        return DialogBuilder.create(view.getActivity());
    }

}
