package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * The same field setters as for SearchActivity, plus one for mRxPermissions. Each call replaces
 * whatever the field held.
 */
public final class SearchBigActivityMembersInjector {

    /**
     * Writes the adapter into mAdapter; no presenter is set here.
     */
    public static void injectPresenter(SearchBigActivity instance, QueryResultSelectAdapter adapter) {
      instance.mAdapter = adapter;
    }

    public static void injectResults(SearchBigActivity instance, List<QueryResultBean> results) {
      instance.mResultList = results;
    }

    /**
     * Sets mLayoutManager, not an adapter.
     */
    public static void injectAdapter(SearchBigActivity instance, RecyclerView.LayoutManager layoutManager) {
      instance.mLayoutManager = layoutManager;
    }

    public static void injectRxPermissions(SearchBigActivity instance, RxPermissions rxPermissions) {
      instance.mRxPermissions = rxPermissions;
    }
}
