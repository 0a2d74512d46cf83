/*
 * Provides the home screen's RecyclerView.LayoutManager by reading a HomeView from its provider
 * and passing it to HomeModule.provideLinearLayoutManager. It throws a NullPointerException if the
 * module returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory3 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomeView> viewProvider;

  public LayoutManagerFactory3(Provider<HomeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<HomeView> viewProvider) {
    // Nothing is cached: each get fetches the view and calls the module method again, so any
    // one-per-scope reuse is left to whatever holds this factory.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory3 create(Provider<HomeView> viewProvider) {
    return new LayoutManagerFactory3(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HomeView view) {
    return Preconditions.checkNotNull(HomeModule.provideLinearLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
