/*
 * Supplies the List<YlDrugCatalogBean> taken from GsMedicalModule.provideCatalogList, with a null
 * check on the way out. The factory holds no state, so create() always returns the one shared
 * INSTANCE. get() simply forwards to the static path.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DrugCatalogListFactory implements Factory<List<YlDrugCatalogBean>> {
  private static final DrugCatalogListFactory INSTANCE = new DrugCatalogListFactory();

  public static DrugCatalogListFactory create() {
    return INSTANCE;
  }

  public static List<YlDrugCatalogBean> provideDrugCatalogList() {
    return provideDrugCatalogListInstance();
  }

  public static List<YlDrugCatalogBean> provideDrugCatalogListInstance() {
    return Preconditions.checkNotNull(GsMedicalModule.provideCatalogList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<YlDrugCatalogBean> get() {
    return provideDrugCatalogList();
  }
}
