/*
 * Supplies an RxPermissions for a HomeView by passing the provider's view to
 * HomeModule.provideRxPermissions on each get(). Preconditions.checkNotNull checks the result, so
 * a null from the module shows up as a NullPointerException here instead of at the injection site.
 * The static proxy and provide methods give the same result from a provider or from a resolved
 * view.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<HomeView> provider;

    public RxPermissionsFactory(Provider<HomeView> provider) {
        this.provider = provider;
    }

    public static RxPermissionsFactory create(Provider<HomeView> provider) {
        return new RxPermissionsFactory(provider);
    }

    public static RxPermissions proxyProvideRxPermissions(Provider<HomeView> provider) {
        return provideRxPermissions(provider.get());
    }

    public static RxPermissions provideRxPermissions(HomeView homeView) {
        return (RxPermissions) Preconditions.checkNotNull(HomeModule.provideRxPermissions(homeView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(this.provider);
    }
}
