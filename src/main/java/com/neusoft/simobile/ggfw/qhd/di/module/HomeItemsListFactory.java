/*
 * Supplies the home item list through HomeModule.provideHomeItemsList and rejects a null result.
 * The factory holds no state, so one shared instance serves every caller.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeItemsListFactory implements Factory<List<HomeViewBean.ItemsBean>> {
  /**
   * Because the factory is stateless, create hands out this single instance instead of allocating
   * a new one.
   */
  private static final HomeItemsListFactory INSTANCE = new HomeItemsListFactory();

  @Override
  public List<HomeViewBean.ItemsBean> get() {
    return provideInstance();
  }

  public static List<HomeViewBean.ItemsBean> provideInstance() {
    return provideHomeItemsList();
  }

  public static HomeItemsListFactory create() {
    return INSTANCE;
  }

  public static List<HomeViewBean.ItemsBean> provideHomeItemsList() {
    return Preconditions.checkNotNull(HomeModule.provideHomeItemsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
