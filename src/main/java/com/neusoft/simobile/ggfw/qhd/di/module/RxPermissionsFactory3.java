/*
 * Supplies an RxPermissions by resolving an ActivityView2 and passing it to
 * PermissionModule.provideRxPermissions, which casts the view's activity to FragmentActivity. get
 * forwards through proxyProvide to provideInstance, where a null result is rejected.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory3 implements Factory<RxPermissions> {
    private final Provider<ActivityView2> moduleProvider;

    public RxPermissionsFactory3(Provider<ActivityView2> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvide(this.moduleProvider);
    }

    public static RxPermissionsFactory3 create(Provider<ActivityView2> moduleProvider) {
        return new RxPermissionsFactory3(moduleProvider);
    }

    public static RxPermissions proxyProvide(Provider<ActivityView2> moduleProvider) {
        // Each get resolves the ActivityView2 again and, through PermissionModule, constructs a
        // new RxPermissions.
        return RxPermissionsFactory3.provideInstance(moduleProvider.get());
    }

    public static RxPermissions provideInstance(ActivityView2 activityView2) {
        RxPermissions rxPermissions = PermissionModule.provideRxPermissions(activityView2);
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(rxPermissions, "Cannot return null from a non-@Nullable @Provides method");
        return rxPermissions;
    }
}
