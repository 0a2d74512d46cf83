/*
 * Builds a RecyclerView.LayoutManager for a HomeView. get() fetches the view from the provider,
 * passes it to HomeModule.provideHorizontalLayoutManager and returns the result after a null
 * check.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Not resolved until get(), so successive calls use whatever HomeView the provider returns at
     * that moment.
     */
    private final Provider<HomeView> provider;

    public GridLayoutManagerFactory(Provider<HomeView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider);
    }

    public static GridLayoutManagerFactory create(Provider<HomeView> provider) {
        return new GridLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(Provider<HomeView> provider) {
        return proxyProvideHorizontalLayoutManager(provider.get());
    }

    /**
     * Direct entry that takes a ready HomeView. It throws NullPointerException with the message
     * below when HomeModule returns null.
     */
    public static RecyclerView.LayoutManager proxyProvideHorizontalLayoutManager(HomeView homeView) {
        return Preconditions.checkNotNull(
            HomeModule.provideHorizontalLayoutManager(homeView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
