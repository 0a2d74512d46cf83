/*
 * Supplies a RecyclerView.LayoutManager by resolving a ResultView and handing it to
 * BxxxcxUiModule.provideLayoutManager, which builds a LinearLayoutManager on the view's activity.
 * get, proxyProvide and provideInstance form one chain: resolve the view, build the manager, then
 * null-check it.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BxxxcxLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<ResultView> moduleProvider;

    public BxxxcxLayoutManagerFactory(Provider<ResultView> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvide(this.moduleProvider);
    }

    public static BxxxcxLayoutManagerFactory create(Provider<ResultView> moduleProvider) {
        return new BxxxcxLayoutManagerFactory(moduleProvider);
    }

    public static RecyclerView.LayoutManager proxyProvide(Provider<ResultView> moduleProvider) {
        // The provider is read on each call, and the module constructs a new LinearLayoutManager
        // each time, so every get yields a fresh instance.
        return BxxxcxLayoutManagerFactory.provideInstance(moduleProvider.get());
    }

    public static RecyclerView.LayoutManager provideInstance(ResultView resultView) {
        RecyclerView.LayoutManager layoutManager = BxxxcxUiModule.provideLayoutManager(resultView);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
