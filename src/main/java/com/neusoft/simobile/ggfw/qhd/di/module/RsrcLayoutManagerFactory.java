/*
 * Supplies a RecyclerView.LayoutManager for a LoadingView. get() reads the view from the provider
 * and calls RsrcDaxxModule.provideRsrcLayoutManager, which returns a vertical LinearLayoutManager
 * on view.getActivity(). Preconditions.checkNotNull sits between module and caller, throwing a
 * NullPointerException on a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RsrcLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LoadingView> provider;

  public RsrcLayoutManagerFactory(Provider<LoadingView> provider) {
    this.provider = provider;
  }

  public static RsrcLayoutManagerFactory create(Provider<LoadingView> provider) {
    return new RsrcLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(Provider<LoadingView> provider) {
    return proxyProvideLayoutManager(provider.get());
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(LoadingView view) {
    return Preconditions.checkNotNull(RsrcDaxxModule.provideRsrcLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A new manager per get(); no caching happens here.
    return provideLayoutManager(provider);
  }
}
