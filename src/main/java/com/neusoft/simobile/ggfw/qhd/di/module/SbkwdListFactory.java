/*
 * Stateless Dagger factory for the list of SbkwdBean; each get() calls
 * SbkwdModule.provideSbkwdList and so receives a new empty ArrayList.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SbkwdListFactory implements Factory<List<SbkwdBean>> {
  /**
   * One shared instance is enough because the class has no fields besides this one.
   */
  private static final SbkwdListFactory INSTANCE = new SbkwdListFactory();

  public static SbkwdListFactory create() {
    return INSTANCE;
  }

  public static List<SbkwdBean> proxyProvideSbkwdList() {
    return provideSbkwdList();
  }

  public static List<SbkwdBean> provideSbkwdList() {
    return Preconditions.checkNotNull(
        SbkwdModule.provideSbkwdList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<SbkwdBean> get() {
    return proxyProvideSbkwdList();
  }
}
