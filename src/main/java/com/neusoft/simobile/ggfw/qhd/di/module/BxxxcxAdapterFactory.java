/*
 * Builds an AgencyRecordAdapter by pulling a ResultView and a list of BXXXCXBean from two
 * providers and passing both to BxxxcxUiModule.provideBxxxcxPresenter. get hands off to
 * proxyProvide, which resolves the providers, and provideInstance does the construction and
 * rejects a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BxxxcxAdapterFactory implements Factory<AgencyRecordAdapter> {
    private final Provider<ResultView> moduleProvider;
    /**
     * Supplies the list the adapter is built over; it is resolved on each get call rather than
     * once at construction.
     */
    private final Provider<List<BXXXCXBean>> listProvider;

    public BxxxcxAdapterFactory(Provider<ResultView> moduleProvider, Provider<List<BXXXCXBean>> listProvider) {
        this.moduleProvider = moduleProvider;
        this.listProvider = listProvider;
    }

    @Override
    public AgencyRecordAdapter get() {
        return proxyProvide(this.moduleProvider, this.listProvider);
    }

    public static BxxxcxAdapterFactory create(Provider<ResultView> moduleProvider, Provider<List<BXXXCXBean>> listProvider) {
        return new BxxxcxAdapterFactory(moduleProvider, listProvider);
    }

    public static AgencyRecordAdapter proxyProvide(Provider<ResultView> moduleProvider, Provider<List<BXXXCXBean>> listProvider) {
        // The ResultView provider is resolved before the list provider, because Java evaluates
        // arguments left to right.
        return BxxxcxAdapterFactory.provideInstance(moduleProvider.get(), listProvider.get());
    }

    public static AgencyRecordAdapter provideInstance(ResultView resultView, List<BXXXCXBean> list) {
        AgencyRecordAdapter agencyRecordAdapter = BxxxcxUiModule.provideBxxxcxPresenter(resultView, list);
        // A null from the module method stops here with a NullPointerException carrying this
        // message, so callers never receive null.
        Preconditions.checkNotNull(agencyRecordAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return agencyRecordAdapter;
    }
}
