/*
 * Supplies a Dialog built from an UpAppView. get() pulls the view from the held provider, passes
 * it to DialogModule3.provideDialog and rejects a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDialogFactory2 implements Factory<Dialog> {
    private final Provider<UpAppView> provider;

    public ActivityDialogFactory2(Provider<UpAppView> provider) {
        this.provider = provider;
    }

    @Override
    public Dialog get() {
        // Each call resolves the provider and runs the module method again. Nothing is cached in
        // this class, so what repeated calls return depends on the module.
        return provideDialog(provider);
    }

    public static ActivityDialogFactory2 create(Provider<UpAppView> provider) {
        return new ActivityDialogFactory2(provider);
    }

    public static Dialog provideDialog(
        Provider<UpAppView> provider) {
        return proxyProvideDialog(provider.get());
    }

    public static Dialog proxyProvideDialog(UpAppView upAppView) {
        // Throws NullPointerException with this message if the module returns null, so callers
        // never receive a null Dialog.
        return Preconditions.checkNotNull(
            DialogModule3.provideDialog(upAppView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
