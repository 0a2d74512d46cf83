/*
 * Supplies the RecyclerView.LayoutManager for the CyDksq screen by fetching a RefreshView and
 * calling CyDksqModule.provideLinearLayoutManager, which wraps the view's activity in a
 * LinearLayoutManager. The result is checked for null and is not cached.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyDksqLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<RefreshView> viewProvider;

  public CyDksqLayoutManagerFactory(Provider<RefreshView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<RefreshView> viewProvider) {
    // Each call obtains the view afresh, so a different view from the provider yields a manager
    // bound to that view's activity.
    return provideCyDksqLayoutManager(viewProvider.get());
  }

  public static CyDksqLayoutManagerFactory create(Provider<RefreshView> viewProvider) {
    return new CyDksqLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideCyDksqLayoutManager(RefreshView view) {
    return Preconditions.checkNotNull(CyDksqModule.provideLinearLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
