/*
 * Dagger factory for a YlServiceAdapter: each get() resolves the SwitchFullView provider and the
 * YlServiceBean list provider, then passes both to GsMedicalModule.provideServiceAdapter and
 * returns the adapter once it is checked for null. The class holds only the two providers, so no
 * adapter survives between calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class YlServiceRecordFactory implements Factory<YlServiceAdapter> {
  private final Provider<SwitchFullView> componentProvider;

  private final Provider<List<YlServiceBean>> listProvider;

  public YlServiceRecordFactory(Provider<SwitchFullView> componentProvider,
      Provider<List<YlServiceBean>> listProvider) {
    this.componentProvider = componentProvider;
    this.listProvider = listProvider;
  }

  public static YlServiceRecordFactory create(Provider<SwitchFullView> componentProvider,
      Provider<List<YlServiceBean>> listProvider) {
    return new YlServiceRecordFactory(componentProvider, listProvider);
  }

  public static YlServiceAdapter proxyProvideYlServiceRecord(
      Provider<SwitchFullView> componentProvider, Provider<List<YlServiceBean>> listProvider) {
    // Arguments are evaluated from left to right, so the view provider is read before the list
    // provider.
    return provideYlServiceRecord(componentProvider.get(), listProvider.get());
  }

  public static YlServiceAdapter provideYlServiceRecord(SwitchFullView component,
      List<YlServiceBean> list) {
    // A null adapter from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        GsMedicalModule.provideServiceAdapter(component, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public YlServiceAdapter get() {
    return proxyProvideYlServiceRecord(componentProvider, listProvider);
  }
}
