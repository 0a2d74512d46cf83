/*
 * Static setters that write collaborators straight into SearchActivity's package-visible fields,
 * replacing whatever each field held. They are matched by parameter type rather than name:
 * injectResults fills historyList and injectAdapter fills layoutManager.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;

import java.util.List;

public final class SearchActivityMembersInjector {

  /**
   * Writes the adapter into historyAdapter; no presenter is set here.
   */
  public static void injectPresenter(SearchActivity instance, QueryResultAdapter adapter) {
    instance.historyAdapter = adapter;
  }

  public static void injectResults(SearchActivity instance, List<QueryResultBean> results) {
    instance.historyList = results;
  }

  public static void injectAdapter(SearchActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
