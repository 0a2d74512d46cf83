/*
 * Supplies a RecyclerView.LayoutManager for a QueryResultView through
 * QueryResultModule.provideQueryLayoutManager, which builds a vertical LinearLayoutManager on the
 * view's getActivity2() context. The view is read from the provider at each get(), and the result
 * passes through Preconditions.checkNotNull.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<QueryResultView> provider;

  public QueryLayoutManagerFactory(Provider<QueryResultView> provider) {
    this.provider = provider;
  }

  public static QueryLayoutManagerFactory create(Provider<QueryResultView> provider) {
    return new QueryLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(Provider<QueryResultView> provider) {
    return proxyProvideLayoutManager(provider.get());
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(QueryResultView view) {
    return Preconditions.checkNotNull(QueryResultModule.provideQueryLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module creates a new manager per call, so each get() returns a distinct instance, as
    // needed because a LayoutManager can be attached to only one RecyclerView at a time.
    return provideLayoutManager(provider);
  }
}
