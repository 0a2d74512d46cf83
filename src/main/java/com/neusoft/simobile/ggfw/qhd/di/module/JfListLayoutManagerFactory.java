/*
 * Dagger factory for a RecyclerView.LayoutManager: each get() pulls the ActivityHolderView from
 * the provider, passes it to JfListModule.createLayoutManager and returns that manager after a
 * null check.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JfListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ActivityHolderView> viewProvider;

  public JfListLayoutManagerFactory(Provider<ActivityHolderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static JfListLayoutManagerFactory create(Provider<ActivityHolderView> viewProvider) {
    return new JfListLayoutManagerFactory(viewProvider);
  }

  /**
   * The provider is read only here, on each call; the constructor just stores it.
   */
  public static RecyclerView.LayoutManager proxyProvideRecyclerView(
      Provider<ActivityHolderView> viewProvider) {
    return provideRecyclerView(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideRecyclerView(ActivityHolderView view) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        JfListModule.createLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideRecyclerView(viewProvider);
  }
}
