/*
 * Dagger factory for a YlMedicalInstitutionAdapter. get() resolves both the SwitchFullView
 * provider and the YlMedicalInstitutionBean list provider, then hands the view and the list to
 * GsMedicalModule.provideMedicalAdapter. The adapter is null-checked before it is returned, and
 * the factory keeps no instance, so every get() repeats both lookups and the module call.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class YlMedicalInstitutionListFactory implements Factory<YlMedicalInstitutionAdapter> {
  private final Provider<SwitchFullView> componentProvider;

  /**
   * Read on each get() alongside componentProvider; the list it yields is passed to the module
   * unchanged.
   */
  private final Provider<List<YlMedicalInstitutionBean>> listProvider;

  public YlMedicalInstitutionListFactory(Provider<SwitchFullView> componentProvider,
      Provider<List<YlMedicalInstitutionBean>> listProvider) {
    this.componentProvider = componentProvider;
    this.listProvider = listProvider;
  }

  public static YlMedicalInstitutionListFactory create(Provider<SwitchFullView> componentProvider,
      Provider<List<YlMedicalInstitutionBean>> listProvider) {
    return new YlMedicalInstitutionListFactory(componentProvider, listProvider);
  }

  public static YlMedicalInstitutionAdapter proxyProvideYlMedicalInstitution(
      Provider<SwitchFullView> componentProvider,
      Provider<List<YlMedicalInstitutionBean>> listProvider) {
    // The view is resolved before the list, since Java evaluates arguments from left to right.
    return provideYlMedicalInstitution(componentProvider.get(), listProvider.get());
  }

  public static YlMedicalInstitutionAdapter provideYlMedicalInstitution(SwitchFullView component,
      List<YlMedicalInstitutionBean> list) {
    return Preconditions.checkNotNull(
        GsMedicalModule.provideMedicalAdapter(component, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public YlMedicalInstitutionAdapter get() {
    return proxyProvideYlMedicalInstitution(componentProvider, listProvider);
  }
}
