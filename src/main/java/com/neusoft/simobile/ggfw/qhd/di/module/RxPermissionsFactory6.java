/*
 * Supplies RxPermissions for an UpAppView. get() resolves the view and passes it to
 * DialogModule3.provideRxPermissions, which wraps the view's activity; a null result throws.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory6 implements Factory<RxPermissions> {
    /**
     * The UpAppView is fetched on each get(), not at construction.
     */
    private final Provider<UpAppView> provider;

    public RxPermissionsFactory6(Provider<UpAppView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(provider);
    }

    public static RxPermissionsFactory6 create(Provider<UpAppView> provider) {
        return new RxPermissionsFactory6(provider);
    }

    public static RxPermissions provideRxPermissions(
        Provider<UpAppView> provider) {
        return proxyProvideRxPermissions(provider.get());
    }

    public static RxPermissions proxyProvideRxPermissions(UpAppView upAppView) {
        // Inherits the module's precondition that the view's activity must be a FragmentActivity.
        // Otherwise the cast there throws ClassCastException before this null check is reached.
        return Preconditions.checkNotNull(
            DialogModule3.provideRxPermissions(upAppView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
