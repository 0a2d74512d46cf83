/*
 * Supplies a HomeViewAdapter by pulling the Application and the List<HomeViewBean> from their
 * providers and passing both to HomeModule.provideHomeAdapter, which constructs the adapter around
 * that list. A null result is turned into a NullPointerException by Preconditions.checkNotNull
 * rather than handed to the caller.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeAdapterFactory implements Factory<HomeViewAdapter> {
  private final Provider<Application> applicationProvider;
  /**
   * HomeViewListFactory returns a new empty ArrayList on each get(), so whether the adapter shares
   * its list with other holders depends on which provider is passed in here.
   */
  private final Provider<List<HomeViewBean>> listProvider;

  public HomeAdapterFactory(Provider<Application> applicationProvider,
      Provider<List<HomeViewBean>> listProvider) {
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
  }

  public static HomeAdapterFactory create(Provider<Application> applicationProvider,
      Provider<List<HomeViewBean>> listProvider) {
    return new HomeAdapterFactory(applicationProvider, listProvider);
  }

  public static HomeViewAdapter provideHomeAdapter(Provider<Application> applicationProvider,
      Provider<List<HomeViewBean>> listProvider) {
    // Both providers are read at each call, Application first, then the list.
    return proxyProvideHomeAdapter(applicationProvider.get(), listProvider.get());
  }

  public static HomeViewAdapter proxyProvideHomeAdapter(Application app, List<HomeViewBean> list) {
    return Preconditions.checkNotNull(HomeModule.provideHomeAdapter(app, list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewAdapter get() {
    return provideHomeAdapter(applicationProvider, listProvider);
  }
}
