/*
 * Supplies a RecyclerView.LayoutManager built by MessageModule.provideLayoutManager() from a
 * SwitchPanelView. get() reads the view from the stored provider and routes it through the static
 * proxy, which enforces a non-null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerProviderFactory implements Factory<RecyclerView.LayoutManager>{
    /**
     * The view provider is consulted on every get(), and the view is never cached.
     */
    private final Provider<com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView> provider;

    public LayoutManagerProviderFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideInstance(provider);
    }

    public static RecyclerView.LayoutManager provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView> provider){
        // Each call produces whatever the module returns for the current view, and no instance is
        // kept here.
        return proxyProvideLayoutManager(provider.get());
    }

    public static LayoutManagerProviderFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView> provider) {
        return new LayoutManagerProviderFactory(provider);
    }
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView view){
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(MessageModule.provideLayoutManager(view),"Cannot return null from a non-@Nullable @Provides method");
    }
}
