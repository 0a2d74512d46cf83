/*
 * Builds the parts of a ToggleView screen that shows two lists: adapters for Ypml and Zlml items,
 * each over the view's activity and its own list. The module also provides a LinearLayoutManager
 * and a DialogBuilder dialog, both tied to the same activity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class YpmlModule {

    @ActivityScope
    static YpmlAdapter provideYpmlAdapter(ToggleView view, List<YpmlBean.ContentBean> ypmlList) {
        return new YpmlAdapter(view.getActivity(), ypmlList);
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(ToggleView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Returns a new empty list on every call, and provideZlmlList does the same for Zlml items, so
     * each adapter is first handed an empty list.
     */
    @ActivityScope
    static List<YpmlBean.ContentBean> provideYpmlList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static Dialog provideDialog(ToggleView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

    /**
     * Follows the same pattern as provideYpmlAdapter, but pairs the view's activity with the Zlml
     * list.
     */
    @ActivityScope
    static ZlmlAdapter provideZlmlAdapter(ToggleView view, List<ZlmlBean.ContentBean> zlmlList) {
        return new ZlmlAdapter(view.getActivity(), zlmlList);
    }

    @ActivityScope
    static List<ZlmlBean.ContentBean> provideZlmlList() {
        return new ArrayList<>();
    }

}
