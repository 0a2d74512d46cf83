/*
 * Stateless Dagger factory for the list of JfListBean that JfListModule.createJfList produces;
 * each get() calls that method again and rejects a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class JfListFactory implements Factory<List<JfListBean>> {
  /**
   * The class holds no state, so every create() call hands out this one shared instance.
   */
  private static final JfListFactory INSTANCE = new JfListFactory();

  public static JfListFactory create() {
    return INSTANCE;
  }

  public static List<JfListBean> proxyProvideList() {
    return provideList();
  }

  public static List<JfListBean> provideList() {
    return Preconditions.checkNotNull(
        JfListModule.createJfList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<JfListBean> get() {
    return proxyProvideList();
  }
}
