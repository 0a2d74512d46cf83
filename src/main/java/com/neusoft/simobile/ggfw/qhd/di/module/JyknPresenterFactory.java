/*
 * Produces a JyknAdapter from an ErrorView and a list of JyknBean.ContentBean, both pulled from
 * providers, by way of JyknModule.provideAdapter. get forwards to proxyProvide, which resolves
 * both providers, and provideInstance builds and null-checks the adapter. The static create and
 * provideInstance methods let callers build one either from providers or from ready values.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class JyknPresenterFactory implements Factory<JyknAdapter> {
    private final Provider<ErrorView> moduleProvider;
    private final Provider<List<JyknBean.ContentBean>> listProvider;

    public JyknPresenterFactory(Provider<ErrorView> moduleProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
        this.moduleProvider = moduleProvider;
        this.listProvider = listProvider;
    }

    @Override
    public JyknAdapter get() {
        return proxyProvide(this.moduleProvider, this.listProvider);
    }

    public static JyknPresenterFactory create(Provider<ErrorView> moduleProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
        return new JyknPresenterFactory(moduleProvider, listProvider);
    }

    public static JyknAdapter proxyProvide(Provider<ErrorView> moduleProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
        // The ErrorView is fetched first and the list second, in Java's left-to-right argument
        // order; if either provider throws, the build stops before the module is called.
        return JyknPresenterFactory.provideInstance(moduleProvider.get(), listProvider.get());
    }

    public static JyknAdapter provideInstance(ErrorView errorView, List<JyknBean.ContentBean> list) {
        JyknAdapter jyknAdapter = JyknModule.provideAdapter(errorView, list);
        Preconditions.checkNotNull(jyknAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return jyknAdapter;
    }
}
