/*
 * Builds a RecyclerView.LayoutManager for a ProgressView3 through
 * ZmyzApplyModule.provideSingleColumnLayoutManager. get() resolves the view, calls the module and
 * null-checks the result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZmyzGridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Held as a provider, so the ProgressView3 is looked up only when a manager is requested.
     */
    private final Provider<ProgressView3> provider;

    public ZmyzGridLayoutManagerFactory(Provider<ProgressView3> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider);
    }

    public static ZmyzGridLayoutManagerFactory create(Provider<ProgressView3> provider) {
        return new ZmyzGridLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(Provider<ProgressView3> provider) {
        return proxyProvideSingleColumnLayoutManager(provider.get());
    }

    /**
     * Entry for callers already holding a ProgressView3. A null result from the module becomes a
     * NullPointerException with the message below.
     */
    public static RecyclerView.LayoutManager proxyProvideSingleColumnLayoutManager(ProgressView3 progressView3) {
        return Preconditions.checkNotNull(
            ZmyzApplyModule.provideSingleColumnLayoutManager(progressView3),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
