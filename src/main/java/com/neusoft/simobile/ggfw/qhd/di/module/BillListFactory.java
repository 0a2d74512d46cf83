/*
 * Supplies a List<BillBean> by forwarding get() through provideInstance() to
 * BillModule.provideBillList(), and fails fast if the result is null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillListFactory implements Factory<List<BillBean>> {
  /**
   * The class has no fields that hold state, so create() always returns this single shared
   * instance.
   */
  private static final BillListFactory INSTANCE = new BillListFactory();

  @Override
  public List<BillBean> get() {
    return provideInstance();
  }

  public static List<BillBean> provideInstance() {
    return proxyProvideBillList();
  }

  public static BillListFactory create() {
    return INSTANCE;
  }

  public static List<BillBean> proxyProvideBillList() {
    // A null from the module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(BillModule.provideBillList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
