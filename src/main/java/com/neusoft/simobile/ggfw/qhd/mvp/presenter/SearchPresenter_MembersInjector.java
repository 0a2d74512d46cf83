/*
 * Writes injected values into SearchPresenter's fields through static setters, which the presenter
 * factory calls after construction. The interface method injectMembers throws instead of
 * injecting.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  // Members are set through the static inject methods only.
  @Override
  public void injectMembers(SearchPresenter instance) {
    // Calling injectMembers through the MembersInjector interface always throws
    // UnsupportedOperationException, and no field is set.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(SearchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDataSource(SearchPresenter instance,
      QueryResultAdapter dataSource) {
    // The QueryResultAdapter passed as dataSource is stored in the field named adapter.
    instance.adapter = dataSource;
  }

  public static void injectRepository(SearchPresenter instance,
      QueryResultSelectAdapter repository) {
    // The parameter called repository is a QueryResultSelectAdapter and is stored in adapter2.
    instance.adapter2 = repository;
  }

  public static void injectQueryResults(SearchPresenter instance,
      List<QueryResultBean> queryResults) {
    // The list reference is stored as-is in results, so the presenter shares the exact list object
    // the provider returned.
    instance.results = queryResults;
  }
}
