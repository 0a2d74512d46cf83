/*
 * Supplies a RecyclerView.LayoutManager for an ErrorView-backed screen by passing the resolved
 * ErrorView to JyknModule.provideLayoutManager. get calls proxyProvide, which resolves the
 * provider, and provideInstance calls the module and throws if it returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JyknLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Kept as a Provider rather than an ErrorView, so the view is only fetched when a layout
     * manager is actually requested.
     */
    private final Provider<ErrorView> moduleProvider;

    public JyknLayoutManagerFactory(Provider<ErrorView> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvide(this.moduleProvider);
    }

    public static JyknLayoutManagerFactory create(Provider<ErrorView> moduleProvider) {
        return new JyknLayoutManagerFactory(moduleProvider);
    }

    public static RecyclerView.LayoutManager proxyProvide(Provider<ErrorView> moduleProvider) {
        return JyknLayoutManagerFactory.provideInstance(moduleProvider.get());
    }

    public static RecyclerView.LayoutManager provideInstance(ErrorView errorView) {
        RecyclerView.LayoutManager layoutManager = JyknModule.provideLayoutManager(errorView);
        // A null from the module surfaces as a NullPointerException with this message.
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
