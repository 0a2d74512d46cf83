/*
 * Supplies a list of GsMedicalInstitutionBean, the same element type
 * MedicalInstitutionPresenterFactory takes, by calling GsMedicalModule.provideInstitutionList and
 * rejecting a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MedicalInstitutionListFactory implements Factory<List<GsMedicalInstitutionBean>> {
    /**
     * No fields or dependencies, so every create call returns this one shared instance.
     */
    private static final MedicalInstitutionListFactory INSTANCE = new MedicalInstitutionListFactory();

    public static MedicalInstitutionListFactory create() {
        return INSTANCE;
    }

    @Override
    public List<GsMedicalInstitutionBean> get() {
        return proxyProvide();
    }

    public static List<GsMedicalInstitutionBean> proxyProvide() {
        return provideInstance();
    }

    public static List<GsMedicalInstitutionBean> provideInstance() {
        List<GsMedicalInstitutionBean> list = GsMedicalModule.provideInstitutionList();
        // A null list stops here with a NullPointerException.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
