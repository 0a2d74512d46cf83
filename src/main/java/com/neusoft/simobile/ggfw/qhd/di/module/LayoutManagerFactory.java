/*
 * Supplies a RecyclerView.LayoutManager for a LoadingView2 screen. get() resolves the view from
 * its provider, and SyjlModule.createLayoutManager returns a new LinearLayoutManager built over
 * the view's activity. checkNotNull rejects a null result with a NullPointerException. The static
 * methods let callers pass either the provider or the resolved view.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LoadingView2> componentProvider;

  public LayoutManagerFactory(Provider<LoadingView2> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static LayoutManagerFactory create(Provider<LoadingView2> componentProvider) {
    return new LayoutManagerFactory(componentProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(Provider<LoadingView2> componentProvider) {
    return provideLayoutManagerInstance(componentProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManagerInstance(LoadingView2 component) {
    // Each call yields a new manager. This matters because a LayoutManager instance can be
    // attached to only one RecyclerView.
    return Preconditions.checkNotNull(SyjlModule.createLayoutManager(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(componentProvider);
  }
}
