/*
 * Builds a RecyclerView.LayoutManager for a SwitchView by passing the resolved view to
 * DdydModule.provideLinearLayoutManager and returning the result once it is checked to be
 * non-null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Kept as a provider, so the SwitchView is requested only when get() runs.
     */
    private final Provider<SwitchView> provider;

    public ResultLayoutManagerFactory(Provider<SwitchView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider);
    }

    public static ResultLayoutManagerFactory create(Provider<SwitchView> provider) {
        return new ResultLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(
        Provider<SwitchView> provider) {
        // Each call resolves the view, calls the module and null-checks the result. Nothing is
        // stored between calls, so every get() repeats all three steps.
        return proxyProvideLinearLayoutManager(provider.get());
    }

    public static RecyclerView.LayoutManager proxyProvideLinearLayoutManager(SwitchView switchView) {
        return Preconditions.checkNotNull(
            DdydModule.provideLinearLayoutManager(switchView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
