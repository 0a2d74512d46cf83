/*
 * Supplies a List<JyknBean.ContentBean> by sending get() through provideInstance() to
 * JyknModule.provideContentList(), which returns a new empty ArrayList.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JyknListFactory implements Factory<List<JyknBean.ContentBean>> {
  /**
   * The class is stateless, so one shared instance answers every create() call.
   */
  private static final JyknListFactory INSTANCE = new JyknListFactory();

  @Override
  public List<JyknBean.ContentBean> get() {
    return provideInstance();
  }

  public static List<JyknBean.ContentBean> provideInstance() {
    return proxyProvideContentList();
  }

  public static JyknListFactory create() {
    return INSTANCE;
  }

  public static List<JyknBean.ContentBean> proxyProvideContentList() {
    // Because the module builds a new ArrayList each time, every get() yields a distinct empty
    // list and the null check never fires for it.
    return Preconditions.checkNotNull(JyknModule.provideContentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
