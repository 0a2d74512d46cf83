/*
 * Provides a RecyclerView.LayoutManager for a ProgressView. get() resolves the view and delegates
 * to RsrcGxbysdaqxcxModule.provideLinearLayoutManager, rejecting a null result with
 * NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory4 implements Factory<RecyclerView.LayoutManager> {
    /**
     * Resolved lazily inside get(), so constructing the factory does not touch the ProgressView.
     */
    private final Provider<ProgressView> provider;

    public LayoutManagerFactory4(Provider<ProgressView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider);
    }

    public static LayoutManagerFactory4 create(Provider<ProgressView> provider) {
        return new LayoutManagerFactory4(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(
        Provider<ProgressView> provider) {
        // Every get() goes through here, so the module method runs once per call with no caching
        // in this class.
        return proxyProvideLinearLayoutManager(provider.get());
    }

    public static RecyclerView.LayoutManager proxyProvideLinearLayoutManager(ProgressView progressView) {
        return Preconditions.checkNotNull(
            RsrcGxbysdaqxcxModule.provideLinearLayoutManager(progressView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
