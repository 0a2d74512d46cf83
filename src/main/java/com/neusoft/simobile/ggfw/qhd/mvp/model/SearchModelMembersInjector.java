package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import d.a.a.f_2;

import e.b;

import java.util.List;

public final class SearchModelMembersInjector implements b<SearchModel> {
  public static void injectDataManager(
      SearchModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SearchModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Keeps the caller's list object itself; changes made to that list later are seen by the model.
   */
  public static void injectQueryResults(
      SearchModel instance, List<QueryResultBean> queryResults) {
    instance.queryResults = queryResults;
  }
}
