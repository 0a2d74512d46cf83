/*
 * Stateless Dagger factory for the list of JycyDkhkBean.ContentBean; each get() delegates to
 * JycyModule.provideList, which returns a fresh empty ArrayList, so this factory neither caches
 * nor shares a list.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class JycyContentListFactory implements Factory<List<JycyDkhkBean.ContentBean>> {
  private static final JycyContentListFactory INSTANCE = new JycyContentListFactory();

  public static JycyContentListFactory create() {
    return INSTANCE;
  }

  public static List<JycyDkhkBean.ContentBean> proxyProvideJycyContentList() {
    return provideJycyContentList();
  }

  public static List<JycyDkhkBean.ContentBean> provideJycyContentList() {
    // The null check always passes here, because provideList never returns null.
    return Preconditions.checkNotNull(
        JycyModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<JycyDkhkBean.ContentBean> get() {
    return proxyProvideJycyContentList();
  }
}
