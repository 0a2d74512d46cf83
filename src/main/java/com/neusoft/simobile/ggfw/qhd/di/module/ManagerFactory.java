/*
 * Wraps HomeModule.provideHomeHorizontalLayoutManager as a LayoutManager factory. get() fetches a
 * HomeView from the provider, calls the module and null-checks what it returns.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Stores the provider rather than a HomeView, so the lookup is deferred to each get().
     */
    private final Provider<HomeView> provider;

    public ManagerFactory(Provider<HomeView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider);
    }

    public static ManagerFactory create(Provider<HomeView> provider) {
        return new ManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(Provider<HomeView> provider) {
        return proxyProvideHomeHorizontalLayoutManager(provider.get());
    }

    /**
     * Usable without a provider when a HomeView is already available. A null manager throws
     * NullPointerException.
     */
    public static RecyclerView.LayoutManager proxyProvideHomeHorizontalLayoutManager(HomeView homeView) {
        return Preconditions.checkNotNull(
            HomeModule.provideHomeHorizontalLayoutManager(homeView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
