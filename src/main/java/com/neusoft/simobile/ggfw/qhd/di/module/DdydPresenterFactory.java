/*
 * Assembles a DdydAdapter from two inputs: a SwitchView and the list of DdydBean.ContentBean
 * items. get() resolves both providers, view first, and passes the values to
 * DdydModule.provideDdydAdapter, whose result is null-checked.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DdydPresenterFactory implements Factory<DdydAdapter> {
    private final Provider<SwitchView> viewProvider;

    /**
     * Source of the items the adapter is built over. It is resolved on each get(), not at
     * construction.
     */
    private final Provider<List<DdydBean.ContentBean>> dataProvider;

    public DdydPresenterFactory(
        Provider<SwitchView> viewProvider,
        Provider<List<DdydBean.ContentBean>> dataProvider
    ) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public DdydAdapter get() {
        return providePresenter(viewProvider, dataProvider);
    }

    public static DdydPresenterFactory create(
        Provider<SwitchView> viewProvider,
        Provider<List<DdydBean.ContentBean>> dataProvider
    ) {
        return new DdydPresenterFactory(viewProvider, dataProvider);
    }

    public static DdydAdapter providePresenter(
        Provider<SwitchView> viewProvider,
        Provider<List<DdydBean.ContentBean>> dataProvider
    ) {
        // Java evaluates arguments left to right, so the view is resolved before the list. Both
        // lookups happen on every call, so any work either provider does is repeated each time.
        return proxyProvideDdydAdapter(viewProvider.get(), dataProvider.get());
    }

    public static DdydAdapter proxyProvideDdydAdapter(SwitchView switchView, List<DdydBean.ContentBean> content) {
        // Throws NullPointerException with this message if the module yields no adapter.
        return Preconditions.checkNotNull(
            DdydModule.provideDdydAdapter(switchView, content),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
