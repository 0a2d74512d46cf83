/*
 * Provides a list of YlMedicalInstitutionBean by delegating to GsMedicalModule.provideMedicalList
 * and rejecting a null result with a NullPointerException. The factory keeps no fields, so
 * create() always hands back the one static INSTANCE, while get() calls the module anew each time.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class YlMedicalInstitutionListFactory2 implements Factory<List<YlMedicalInstitutionBean>> {
  private static final YlMedicalInstitutionListFactory2 INSTANCE = new YlMedicalInstitutionListFactory2();

  public static YlMedicalInstitutionListFactory2 create() {
    return INSTANCE;
  }

  public static List<YlMedicalInstitutionBean> provideYlMedicalInstitutionList() {
    return proxyProvideYlMedicalInstitutionList();
  }

  public static List<YlMedicalInstitutionBean> proxyProvideYlMedicalInstitutionList() {
    return Preconditions.checkNotNull(GsMedicalModule.provideMedicalList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<YlMedicalInstitutionBean> get() {
    return provideYlMedicalInstitutionList();
  }
}
