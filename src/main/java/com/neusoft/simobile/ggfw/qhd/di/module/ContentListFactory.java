/*
 * Supplies a List<YpmlBean.ContentBean> by forwarding get() to YpmlModule.provideYpmlList() and
 * refusing a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentListFactory implements Factory<List<YpmlBean.ContentBean>> {
  /**
   * No field holds state, so create() shares this one instance with every caller.
   */
  private static final ContentListFactory INSTANCE = new ContentListFactory();

  @Override
  public List<YpmlBean.ContentBean> get() {
    return provideInstance();
  }

  public static List<YpmlBean.ContentBean> provideInstance() {
    return proxyProvideYpmlList();
  }

  public static ContentListFactory create() {
    return INSTANCE;
  }

  public static List<YpmlBean.ContentBean> proxyProvideYpmlList() {
    // Each call reaches the module again, because nothing is cached in this class.
    return Preconditions.checkNotNull(YpmlModule.provideYpmlList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
