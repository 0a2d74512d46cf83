/*
 * Hands out an empty, mutable List<HomeViewBean> by calling HomeModule.provideHomeViewList. The
 * factory holds no state, so one shared INSTANCE serves every caller. Even so, each get() yields a
 * separate new ArrayList.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeViewListFactory implements Factory<List<HomeViewBean>> {
  private static final HomeViewListFactory INSTANCE = new HomeViewListFactory();

  public static HomeViewListFactory create() {
    return INSTANCE;
  }

  public static List<HomeViewBean> provideHomeViewList() {
    return proxyProvideHomeViewList();
  }

  public static List<HomeViewBean> proxyProvideHomeViewList() {
    return Preconditions.checkNotNull(HomeModule.provideHomeViewList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<HomeViewBean> get() {
    return provideHomeViewList();
  }
}
