/*
 * Builds a RecyclerView.LayoutManager for the Dagger graph from a ToggleView. get() pulls the view
 * from the stored provider, hands it to YpmlModule.provideLayoutManager() and rejects a null
 * result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * This is the source of the view, and it is queried on each get() rather than once at
   * construction.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider;

  public ActivityLayoutManagerFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(provider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    // Nothing is cached here, so every call fetches the view and builds through the module again.
    return proxyProvideLayoutManager(provider.get());
  }

  public static ActivityLayoutManagerFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    return new ActivityLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(com.neusoft.simobile.ggfw.qhd.contract.ToggleView view) {
    // A null LayoutManager from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(YpmlModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
