/*
 * Supplies a RecyclerView.LayoutManager from an ActivityView via
 * BillModule.provideLayoutManager(). get() takes the view from the stored provider and passes it
 * through provideInstance() to the null-checking proxy.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListLayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  /**
   * The provider is resolved at each get(), so the layout manager follows whichever view the
   * provider yields at that moment.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider;

  public ListLayoutManagerFactory2(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(provider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    return proxyProvideLayoutManager(provider.get());
  }

  public static ListLayoutManagerFactory2 create(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    return new ListLayoutManagerFactory2(provider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(com.neusoft.simobile.ggfw.qhd.contract.ActivityView view) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(BillModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
