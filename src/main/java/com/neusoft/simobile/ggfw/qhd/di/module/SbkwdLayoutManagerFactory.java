/*
 * Dagger factory for a RecyclerView.LayoutManager: each get() resolves the ProgressView2 provider
 * and calls SbkwdModule.provideLayoutManager, which returns a new LinearLayoutManager for the
 * view's activity, so no instance is reused.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbkwdLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ProgressView2> viewProvider;

  public SbkwdLayoutManagerFactory(Provider<ProgressView2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SbkwdLayoutManagerFactory create(Provider<ProgressView2> viewProvider) {
    return new SbkwdLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideRecyclerView(
      Provider<ProgressView2> viewProvider) {
    return provideRecyclerView(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideRecyclerView(ProgressView2 view) {
    // The module always constructs a new manager, so this check passes; it enforces the non-null
    // result Dagger expects of provider methods.
    return Preconditions.checkNotNull(
        SbkwdModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideRecyclerView(viewProvider);
  }
}
