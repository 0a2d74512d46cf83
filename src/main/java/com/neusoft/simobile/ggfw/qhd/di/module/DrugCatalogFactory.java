/*
 * Produces a YlDrugCatalogAdapter from two injected inputs: the SwitchFullView and the list of
 * YlDrugCatalogBean rows. get() resolves both providers and GsMedicalModule.provideCatalogAdapter
 * builds the adapter. Preconditions.checkNotNull turns a null result into a NullPointerException,
 * so callers never receive a null adapter.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DrugCatalogFactory implements Factory<YlDrugCatalogAdapter> {
  private final Provider<SwitchFullView> componentProvider;

  /**
   * The row list that is passed, together with the view, into the adapter's construction.
   */
  private final Provider<List<YlDrugCatalogBean>> drugListProvider;

  public DrugCatalogFactory(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugCatalogBean>> drugListProvider) {
    this.componentProvider = componentProvider;
    this.drugListProvider = drugListProvider;
  }

  public static DrugCatalogFactory create(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugCatalogBean>> drugListProvider) {
    return new DrugCatalogFactory(componentProvider, drugListProvider);
  }

  public static YlDrugCatalogAdapter provideDrugCatalog(Provider<SwitchFullView> componentProvider,
      Provider<List<YlDrugCatalogBean>> drugListProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the list
    // provider; this matters only if either provider has side effects.
    return provideDrugCatalogInstance(componentProvider.get(), drugListProvider.get());
  }

  public static YlDrugCatalogAdapter provideDrugCatalogInstance(SwitchFullView component,
      List<YlDrugCatalogBean> drugList) {
    return Preconditions.checkNotNull(GsMedicalModule.provideCatalogAdapter(component, drugList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public YlDrugCatalogAdapter get() {
    return provideDrugCatalog(componentProvider, drugListProvider);
  }
}
