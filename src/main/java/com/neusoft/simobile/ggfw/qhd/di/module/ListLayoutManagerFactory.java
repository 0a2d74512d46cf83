/*
 * Turns a RefreshView2 provider into a RecyclerView.LayoutManager. get() reads the view and passes
 * it to JyjlcxModule.provideLayoutManager, and the result is checked for null before it is
 * returned. The static create, proxy and provide methods let the same value be built from a
 * provider or from an already resolved view.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<RefreshView2> provider;

    public ListLayoutManagerFactory(Provider<RefreshView2> provider) {
        this.provider = provider;
    }

    public static ListLayoutManagerFactory create(Provider<RefreshView2> provider) {
        return new ListLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(Provider<RefreshView2> provider) {
        return provideLayoutManager(provider.get());
    }

    public static RecyclerView.LayoutManager provideLayoutManager(RefreshView2 refreshView2) {
        return (RecyclerView.LayoutManager) Preconditions.checkNotNull(JyjlcxModule.provideLayoutManager(refreshView2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvideLayoutManager(this.provider);
    }
}
