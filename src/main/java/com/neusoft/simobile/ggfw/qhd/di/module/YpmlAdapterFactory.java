/*
 * Produces a YpmlAdapter on each get(). It reads a ToggleView and a YpmlBean.ContentBean list from
 * its providers and passes them to YpmlModule.provideYpmlAdapter, which builds a new adapter over
 * the view's activity and that list. A null result raises a NullPointerException. The constructor
 * takes the view provider before the list provider, the reverse of the field order.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YpmlAdapterFactory implements Factory<YpmlAdapter> {
    private final Provider<List<YpmlBean.ContentBean>> listProvider;
    private final Provider<ToggleView> provider;

    public YpmlAdapterFactory(Provider<ToggleView> provider, Provider<List<YpmlBean.ContentBean>> listProvider) {
        this.provider = provider;
        this.listProvider = listProvider;
    }

    public static YpmlAdapterFactory create(Provider<ToggleView> provider, Provider<List<YpmlBean.ContentBean>> listProvider) {
        return new YpmlAdapterFactory(provider, listProvider);
    }

    public static YpmlAdapter proxyProvideYpmlAdapter(Provider<ToggleView> provider, Provider<List<YpmlBean.ContentBean>> listProvider) {
        // The view provider is read before the list provider on every call.
        return provideYpmlAdapter(provider.get(), listProvider.get());
    }

    public static YpmlAdapter provideYpmlAdapter(ToggleView toggleView, List<YpmlBean.ContentBean> list) {
        return (YpmlAdapter) Preconditions.checkNotNull(YpmlModule.provideYpmlAdapter(toggleView, list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public YpmlAdapter get() {
        return proxyProvideYpmlAdapter(this.provider, this.listProvider);
    }
}
