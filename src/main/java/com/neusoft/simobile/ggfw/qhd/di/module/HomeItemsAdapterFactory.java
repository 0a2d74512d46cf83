/*
 * Produces the HotItemAdapter for the home screen by taking the item list from its provider and
 * delegating to HomeModule.provideHomeItemsAdapter. No view is involved: the list is the only
 * input, and the module result is checked for null before it is returned.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeItemsAdapterFactory implements Factory<HotItemAdapter> {
  private final Provider<List<HomeViewBean.ItemsBean>> listProvider;

  public HomeItemsAdapterFactory(Provider<List<HomeViewBean.ItemsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public HotItemAdapter get() {
    return provideInstance(listProvider);
  }

  public static HotItemAdapter provideInstance(Provider<List<HomeViewBean.ItemsBean>> listProvider) {
    // The list is fetched again on each call, so whether adapters share one list depends on the
    // provider passed to create.
    return provideHomeItemsAdapter(listProvider.get());
  }

  public static HomeItemsAdapterFactory create(
      Provider<List<HomeViewBean.ItemsBean>> listProvider) {
    return new HomeItemsAdapterFactory(listProvider);
  }

  public static HotItemAdapter provideHomeItemsAdapter(List<HomeViewBean.ItemsBean> listGuid) {
    return Preconditions.checkNotNull(HomeModule.provideHomeItemsAdapter(listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
