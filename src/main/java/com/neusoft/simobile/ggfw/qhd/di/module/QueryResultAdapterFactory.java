/*
 * Assembles a QueryResultAdapter from a QueryResultView and a list of QueryResultBean, each taken
 * from its own provider, by calling QueryResultModule.provideQueryResultAdapter. Control runs from
 * get to provideInstance to provideQueryResultAdapter, and the last step turns a null module
 * result into a NullPointerException carrying a fixed message.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class QueryResultAdapterFactory implements Factory<QueryResultAdapter> {
  private final Provider<QueryResultView> viewProvider;

  /**
   * Supplies the QueryResultBean rows, which are passed to the module method as its second
   * argument.
   */
  private final Provider<List<QueryResultBean>> listProvider;

  public QueryResultAdapterFactory(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QueryResultAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static QueryResultAdapter provideInstance(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    // Arguments are evaluated left to right, so on every call the view provider is queried before
    // the list provider.
    return provideQueryResultAdapter(viewProvider.get(), listProvider.get());
  }

  public static QueryResultAdapterFactory create(Provider<QueryResultView> viewProvider,
      Provider<List<QueryResultBean>> listProvider) {
    return new QueryResultAdapterFactory(viewProvider, listProvider);
  }

  public static QueryResultAdapter provideQueryResultAdapter(QueryResultView view,
      List<QueryResultBean> listGuid) {
    return Preconditions.checkNotNull(QueryResultModule.provideQueryResultAdapter(view, listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
