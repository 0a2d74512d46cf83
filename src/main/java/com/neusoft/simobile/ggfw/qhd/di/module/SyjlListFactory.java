/*
 * Supplies an empty List<SyjlBean.ContentBean> by forwarding to SyjlModule.createSyjlList. That
 * method allocates a new ArrayList on each call, so no two get() results share storage. The
 * factory holds no fields, so create() returns one shared INSTANCE.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SyjlListFactory implements Factory<List<SyjlBean.ContentBean>> {
  private static final SyjlListFactory INSTANCE = new SyjlListFactory();

  public static SyjlListFactory create() {
    return INSTANCE;
  }

  public static List<SyjlBean.ContentBean> provideSyjlList() {
    return provideSyjlListInstance();
  }

  public static List<SyjlBean.ContentBean> provideSyjlListInstance() {
    return Preconditions.checkNotNull(SyjlModule.createSyjlList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<SyjlBean.ContentBean> get() {
    return provideSyjlList();
  }
}
