/*
 * Supplies the ContentBean list through JycyDkfkModule.createJycyDkfkList. That method returns a
 * new empty ArrayList on each get(), so separate calls never share a list. The factory is
 * stateless, so create() always hands back the single INSTANCE.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class JycyDkfkListFactory implements Factory<List<JycyDkfkBean.ContentBean>> {
  private static final JycyDkfkListFactory INSTANCE = new JycyDkfkListFactory();

  public static JycyDkfkListFactory create() {
    return INSTANCE;
  }

  public static List<JycyDkfkBean.ContentBean> provideJycyDkfkList() {
    return provideJycyDkfkListInstance();
  }

  public static List<JycyDkfkBean.ContentBean> provideJycyDkfkListInstance() {
    return Preconditions.checkNotNull(JycyDkfkModule.createJycyDkfkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<JycyDkfkBean.ContentBean> get() {
    return provideJycyDkfkList();
  }
}
