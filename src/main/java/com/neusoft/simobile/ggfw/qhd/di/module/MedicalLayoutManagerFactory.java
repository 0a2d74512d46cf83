/*
 * Supplies a RecyclerView.LayoutManager for a SwitchFullView-backed screen by passing the resolved
 * view to GsMedicalModule.provideLayoutManager. The get, proxyProvide, provideInstance chain
 * resolves the provider, calls the module, and throws if the module returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicalLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Held as a Provider, so the SwitchFullView is fetched per request instead of at construction.
     */
    private final Provider<SwitchFullView> moduleProvider;

    public MedicalLayoutManagerFactory(Provider<SwitchFullView> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvide(this.moduleProvider);
    }

    public static MedicalLayoutManagerFactory create(Provider<SwitchFullView> moduleProvider) {
        return new MedicalLayoutManagerFactory(moduleProvider);
    }

    public static RecyclerView.LayoutManager proxyProvide(Provider<SwitchFullView> moduleProvider) {
        return MedicalLayoutManagerFactory.provideInstance(moduleProvider.get());
    }

    public static RecyclerView.LayoutManager provideInstance(SwitchFullView switchFullView) {
        RecyclerView.LayoutManager layoutManager = GsMedicalModule.provideLayoutManager(switchFullView);
        // Turns a null from the module into a NullPointerException with this message rather than
        // returning it.
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
