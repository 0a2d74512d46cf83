/*
 * Supplies a Dialog for a PermissionView by delegating to DialogModule.provideDialog, which gets
 * it from DialogBuilder using the view's activity. Each get() reads the view provider once and
 * returns the dialog from that call. A null from the module raises a NullPointerException with the
 * message shown.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDialogFactory implements Factory<Dialog> {
    private final Provider<PermissionView> provider;

    public ProgressDialogFactory(Provider<PermissionView> provider) {
        this.provider = provider;
    }

    public static ProgressDialogFactory create(Provider<PermissionView> provider) {
        return new ProgressDialogFactory(provider);
    }

    public static Dialog proxyProvideProgressDialog(Provider<PermissionView> provider) {
        return provideProgressDialog(provider.get());
    }

    public static Dialog provideProgressDialog(PermissionView permissionView) {
        return (Dialog) Preconditions.checkNotNull(DialogModule.provideDialog(permissionView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dialog get() {
        return proxyProvideProgressDialog(this.provider);
    }
}
