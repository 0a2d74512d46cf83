/*
 * Returns an empty, mutable list of RsrcDaxxBean.ContentBean from
 * RsrcDaxxModule.provideRsrcDaxxList. The stateless factory is a single shared INSTANCE, yet every
 * get() creates a separate ArrayList. Sharing one list between consumers therefore means passing
 * the same result around.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RsrcDaxxListFactory implements Factory<List<RsrcDaxxBean.ContentBean>> {
  private static final RsrcDaxxListFactory INSTANCE = new RsrcDaxxListFactory();

  public static RsrcDaxxListFactory create() {
    return INSTANCE;
  }

  public static List<RsrcDaxxBean.ContentBean> provideRsrcDaxxList() {
    return proxyProvideRsrcDaxxList();
  }

  public static List<RsrcDaxxBean.ContentBean> proxyProvideRsrcDaxxList() {
    return Preconditions.checkNotNull(RsrcDaxxModule.provideRsrcDaxxList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<RsrcDaxxBean.ContentBean> get() {
    return provideRsrcDaxxList();
  }
}
