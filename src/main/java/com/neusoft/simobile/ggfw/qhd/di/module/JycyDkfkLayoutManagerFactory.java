/*
 * Dagger factory for a RecyclerView.LayoutManager: get() resolves the ToggleSwitchView provider,
 * passes the view to JycyDkfkModule.createLayoutManager and returns the result once it is checked
 * for null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JycyDkfkLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ToggleSwitchView> viewProvider;

  public JycyDkfkLayoutManagerFactory(Provider<ToggleSwitchView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static JycyDkfkLayoutManagerFactory create(Provider<ToggleSwitchView> viewProvider) {
    return new JycyDkfkLayoutManagerFactory(viewProvider);
  }

  /**
   * The two static entry points differ only in input: this one takes the provider and resolves it,
   * while provideRecyclerView takes a view that is already resolved.
   */
  public static RecyclerView.LayoutManager proxyProvideRecyclerView(
      Provider<ToggleSwitchView> viewProvider) {
    return provideRecyclerView(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideRecyclerView(ToggleSwitchView view) {
    return Preconditions.checkNotNull(
        JycyDkfkModule.createLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideRecyclerView(viewProvider);
  }
}
