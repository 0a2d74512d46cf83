/*
 * Supplies a RecyclerView.LayoutManager by taking a LoadingView3 from the held provider and
 * passing it to JycyModule.provideLayoutManager. A null return becomes a NullPointerException via
 * Preconditions.checkNotNull rather than reaching the caller.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LoadingView3> provider;

  public LayoutManagerFactory2(Provider<LoadingView3> provider) {
    this.provider = provider;
  }

  public static LayoutManagerFactory2 create(Provider<LoadingView3> provider) {
    return new LayoutManagerFactory2(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(Provider<LoadingView3> provider) {
    return proxyProvideLayoutManager(provider.get());
  }

  /**
   * Usable directly when a LoadingView3 is already at hand; it bypasses the provider but keeps the
   * null check.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(LoadingView3 view) {
    return Preconditions.checkNotNull(JycyModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching: each get() builds through the module again.
    return provideLayoutManager(provider);
  }
}
