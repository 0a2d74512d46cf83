/*
 * Produces a YlDrugStoreAdapter from a SwitchFullView and a list of YlDrugStoreBean entries. get()
 * resolves both providers and hands the pair to GsMedicalModule.provideStoreAdapter.
 * Preconditions.checkNotNull throws NullPointerException with a fixed message if the module
 * returns null, so callers never get a null adapter.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DrugStoreFactory implements Factory<YlDrugStoreAdapter> {
  private final Provider<SwitchFullView> componentProvider;

  /**
   * Queried on each get() alongside the view provider; this factory does not keep the list between
   * calls.
   */
  private final Provider<List<YlDrugStoreBean>> drugStoreListProvider;

  public DrugStoreFactory(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugStoreBean>> drugStoreListProvider) {
    this.componentProvider = componentProvider;
    this.drugStoreListProvider = drugStoreListProvider;
  }

  public static DrugStoreFactory create(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugStoreBean>> drugStoreListProvider) {
    return new DrugStoreFactory(componentProvider, drugStoreListProvider);
  }

  public static YlDrugStoreAdapter provideDrugStore(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugStoreBean>> drugStoreListProvider) {
    // The view is resolved before the list because Java evaluates arguments left to right. If the
    // view provider throws, the list provider is never called.
    return provideDrugStoreInstance(componentProvider.get(), drugStoreListProvider.get());
  }

  public static YlDrugStoreAdapter provideDrugStoreInstance(SwitchFullView component,
      List<YlDrugStoreBean> drugStoreList) {
    return Preconditions.checkNotNull(GsMedicalModule.provideStoreAdapter(component, drugStoreList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public YlDrugStoreAdapter get() {
    return provideDrugStore(componentProvider, drugStoreListProvider);
  }
}
