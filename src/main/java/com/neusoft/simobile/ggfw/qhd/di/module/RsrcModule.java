/*
 * Gathers activity-scoped builders for a MessageView: a vertical linear layout manager, two fresh
 * empty lists, and two adapters. One adapter works over List<RsrcZckscxlistBean> and the other
 * over List<RsrcZchgryNameBean.ResultArrayBean>. Every builder that needs a context takes it from
 * view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RsrcModule {

    /**
     * 提供线性布局管理器
     */
    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(MessageView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * 提供空数据列表
     */
    @ActivityScope
    static List<RsrcZckscxlistBean> provideZckscxList() {
        // Returns a new, empty, mutable ArrayList on each call, with size zero at start.
        return new ArrayList<>();
    }

    /**
     * 提供空数据列表
     */
    @ActivityScope
    static List<RsrcZchgryNameBean.ResultArrayBean> provideZchgryNameList() {
        // Same as the list above but typed for ResultArrayBean items. Each call yields a separate
        // object from the other list.
        return new ArrayList<>();
    }

    /**
     * 列表适配
     */
    @ActivityScope
    static ZckscxlistAdapter provideZckscxAdapter(MessageView view, List<RsrcZckscxlistBean> content) {
        // The adapter gets whichever List<RsrcZckscxlistBean> instance the graph binds for this
        // parameter.
        return new ZckscxlistAdapter(view.getActivity(), content);
    }

    /**
     * 列表适配
     */
    @ActivityScope
    static ZchgryNameListAdapter provideZchgryNameAdapter(MessageView view, List<RsrcZchgryNameBean.ResultArrayBean> content) {
        return new ZchgryNameListAdapter(view.getActivity(), content);
    }
}
