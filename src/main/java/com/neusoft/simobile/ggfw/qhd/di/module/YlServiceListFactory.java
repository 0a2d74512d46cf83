/*
 * Stateless Dagger factory for the list of YlServiceBean that GsMedicalModule.provideServiceList
 * yields; each get() calls that method again and throws NullPointerException if it returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class YlServiceListFactory implements Factory<List<YlServiceBean>> {
  /**
   * Every create() call shares this instance, since the factory carries no state of its own.
   */
  private static final YlServiceListFactory INSTANCE = new YlServiceListFactory();

  public static YlServiceListFactory create() {
    return INSTANCE;
  }

  public static List<YlServiceBean> proxyProvideYlServiceList() {
    return provideYlServiceList();
  }

  public static List<YlServiceBean> provideYlServiceList() {
    return Preconditions.checkNotNull(
        GsMedicalModule.provideServiceList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<YlServiceBean> get() {
    return proxyProvideYlServiceList();
  }
}
