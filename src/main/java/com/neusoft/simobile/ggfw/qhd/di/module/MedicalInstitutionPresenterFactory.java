/*
 * Builds a GsMedicalInstitutionAdapter from a SwitchFullView and a list of
 * GsMedicalInstitutionBean by handing both to GsMedicalModule.provideInstitutionAdapter. The two
 * providers are stored at construction and only resolved when get runs, which passes through
 * proxyProvide to provideInstance. provideInstance can also be called directly with ready values,
 * and on both paths a null adapter becomes a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MedicalInstitutionPresenterFactory implements Factory<GsMedicalInstitutionAdapter> {
    /**
     * Named medicalProvider, unlike the moduleProvider of the sibling factories, but it plays the
     * same role: it yields the SwitchFullView.
     */
    private final Provider<SwitchFullView> medicalProvider;
    private final Provider<List<GsMedicalInstitutionBean>> listProvider;

    public MedicalInstitutionPresenterFactory(Provider<SwitchFullView> medicalProvider, Provider<List<GsMedicalInstitutionBean>> listProvider) {
        this.medicalProvider = medicalProvider;
        this.listProvider = listProvider;
    }

    @Override
    public GsMedicalInstitutionAdapter get() {
        return proxyProvide(this.medicalProvider, this.listProvider);
    }

    public static MedicalInstitutionPresenterFactory create(Provider<SwitchFullView> medicalProvider, Provider<List<GsMedicalInstitutionBean>> listProvider) {
        return new MedicalInstitutionPresenterFactory(medicalProvider, listProvider);
    }

    public static GsMedicalInstitutionAdapter proxyProvide(Provider<SwitchFullView> medicalProvider, Provider<List<GsMedicalInstitutionBean>> listProvider) {
        // The SwitchFullView is resolved before the list, because Java evaluates arguments left to
        // right.
        return MedicalInstitutionPresenterFactory.provideInstance(medicalProvider.get(), listProvider.get());
    }

    public static GsMedicalInstitutionAdapter provideInstance(SwitchFullView switchFullView, List<GsMedicalInstitutionBean> list) {
        GsMedicalInstitutionAdapter gsMedicalInstitutionAdapter = GsMedicalModule.provideInstitutionAdapter(switchFullView, list);
        Preconditions.checkNotNull(gsMedicalInstitutionAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return gsMedicalInstitutionAdapter;
    }
}
