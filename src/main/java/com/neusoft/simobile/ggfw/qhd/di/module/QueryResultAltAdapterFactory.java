/*
 * Builds a QueryResultSelectAdapter from a QueryResultView and a QueryResultBean list by
 * delegating to QueryResultModule.provideQueryResultPresenter. It mirrors
 * QueryResultAdapterFactory in its inputs and call order, and differs only in the adapter type it
 * returns and the module method it calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class QueryResultAltAdapterFactory implements Factory<QueryResultSelectAdapter> {
  private final Provider<QueryResultView> viewProvider;

  private final Provider<List<QueryResultBean>> listProvider;

  public QueryResultAltAdapterFactory(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QueryResultSelectAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static QueryResultSelectAdapter provideInstance(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    // Both providers are consulted on every get; nothing is stored between calls.
    return provideQueryResultAltAdapter(viewProvider.get(), listProvider.get());
  }

  public static QueryResultAltAdapterFactory create(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    return new QueryResultAltAdapterFactory(viewProvider, listProvider);
  }

  public static QueryResultSelectAdapter provideQueryResultAltAdapter(QueryResultView view,
      List<QueryResultBean> listGuid) {
    // The module method's return value is handed straight back, so it has to be assignable to
    // QueryResultSelectAdapter; a null return throws NullPointerException here with the message
    // below.
    return Preconditions.checkNotNull(QueryResultModule.provideQueryResultPresenter(view, listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
