/*
 * Assigns three provided values to a SearchModel one field at a time: the Gson into errorHandler,
 * the Application into application, and the QueryResultBean list into queryResults, each by plain
 * reference assignment without null checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import com.google.gson.Gson;

import java.util.List;

public final class SearchModelMembersInjector {
  public static void injectDataManager(
      SearchModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SearchModel instance, Application application) {
    instance.application = application;
  }

  public static void injectQueryResults(
      SearchModel instance, List<QueryResultBean> queryResults) {
    instance.queryResults = queryResults;
  }
}
