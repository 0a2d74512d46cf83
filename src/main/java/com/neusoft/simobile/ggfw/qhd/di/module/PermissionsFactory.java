/*
 * Supplies an RxPermissions object for a MessageUpAppView. Each get() reads the view from the
 * provider and passes it to PermissionsModule.providePermissions, which builds a new RxPermissions
 * around the view's activity. The null check turns a null result into a NullPointerException.
 * Because that module casts the activity to FragmentActivity, the provided view's activity must be
 * a FragmentActivity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsFactory implements Factory<RxPermissions> {
    private final Provider<MessageUpAppView> provider;

    public PermissionsFactory(Provider<MessageUpAppView> provider) {
        this.provider = provider;
    }

    public static PermissionsFactory create(Provider<MessageUpAppView> provider) {
        return new PermissionsFactory(provider);
    }

    public static RxPermissions proxyProvideRxPermissions(Provider<MessageUpAppView> provider) {
        return provideRxPermissions(provider.get());
    }

    public static RxPermissions provideRxPermissions(MessageUpAppView messageUpAppView) {
        return (RxPermissions) Preconditions.checkNotNull(PermissionsModule.providePermissions(messageUpAppView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(this.provider);
    }
}
