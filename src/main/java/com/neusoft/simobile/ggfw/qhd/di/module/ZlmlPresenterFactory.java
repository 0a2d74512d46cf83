/*
 * Produces a ZlmlAdapter from a ToggleView and a list of ZlmlBean.ContentBean by passing both to
 * YpmlModule.provideZlmlAdapter. get calls proxyProvide, which resolves the two providers, and
 * provideInstance builds the adapter and throws if it is null. Callers that already hold the
 * values can call provideInstance directly and skip the providers.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZlmlPresenterFactory implements Factory<ZlmlAdapter> {
    private final Provider<ToggleView> moduleProvider;
    /**
     * Read on every get, so each adapter is built over whatever list the provider returns at that
     * time.
     */
    private final Provider<List<ZlmlBean.ContentBean>> listProvider;

    public ZlmlPresenterFactory(Provider<ToggleView> moduleProvider, Provider<List<ZlmlBean.ContentBean>> listProvider) {
        this.moduleProvider = moduleProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ZlmlAdapter get() {
        return proxyProvide(this.moduleProvider, this.listProvider);
    }

    public static ZlmlPresenterFactory create(Provider<ToggleView> moduleProvider, Provider<List<ZlmlBean.ContentBean>> listProvider) {
        return new ZlmlPresenterFactory(moduleProvider, listProvider);
    }

    public static ZlmlAdapter proxyProvide(Provider<ToggleView> moduleProvider, Provider<List<ZlmlBean.ContentBean>> listProvider) {
        // The ToggleView is fetched before the list, per Java's left-to-right argument order.
        return ZlmlPresenterFactory.provideInstance(moduleProvider.get(), listProvider.get());
    }

    public static ZlmlAdapter provideInstance(ToggleView toggleView, List<ZlmlBean.ContentBean> list) {
        ZlmlAdapter zlmlAdapter = YpmlModule.provideZlmlAdapter(toggleView, list);
        Preconditions.checkNotNull(zlmlAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return zlmlAdapter;
    }
}
