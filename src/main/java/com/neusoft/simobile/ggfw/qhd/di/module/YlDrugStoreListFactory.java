/*
 * Stateless Dagger factory for the list of YlDrugStoreBean produced by
 * GsMedicalModule.provideStoreList; each get() calls that method again and rejects null with a
 * NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class YlDrugStoreListFactory implements Factory<List<YlDrugStoreBean>> {
  /**
   * With no per-instance state, create() returns this single shared object every time.
   */
  private static final YlDrugStoreListFactory INSTANCE = new YlDrugStoreListFactory();

  public static YlDrugStoreListFactory create() {
    return INSTANCE;
  }

  public static List<YlDrugStoreBean> proxyProvideList() {
    return provideList();
  }

  public static List<YlDrugStoreBean> provideList() {
    return Preconditions.checkNotNull(
        GsMedicalModule.provideStoreList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<YlDrugStoreBean> get() {
    return proxyProvideList();
  }
}
