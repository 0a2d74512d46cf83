package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * The same field setters as for SearchActivity, plus one for rxPermissions. Each call replaces
 * whatever the field held.
 */
public final class SearchBigActivityMembersInjector {

    /**
     * Writes the adapter into searchAdapter; no presenter is set here.
     */
    public static void injectPresenter(SearchBigActivity instance, QueryResultSelectAdapter adapter) {
      instance.searchAdapter = adapter;
    }

    public static void injectResults(SearchBigActivity instance, List<QueryResultBean> results) {
      instance.resultList = results;
    }

    /**
     * Sets layoutManager, not an adapter.
     */
    public static void injectAdapter(SearchBigActivity instance, RecyclerView.LayoutManager layoutManager) {
      instance.layoutManager = layoutManager;
    }

    public static void injectRxPermissions(SearchBigActivity instance, RxPermissions rxPermissions) {
      instance.rxPermissions = rxPermissions;
    }
}
