/*
 * Supplies a Dialog for a SbkInfoView2-backed screen by resolving the view from its provider and
 * passing it to PopupDialogModule.provideDialog. Each get call goes through proxyProvide and
 * provideInstance, which rejects a null dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDialogFactory3 implements Factory<Dialog> {
    private final Provider<SbkInfoView2> moduleProvider;

    public ProgressDialogFactory3(Provider<SbkInfoView2> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public Dialog get() {
        return proxyProvide(this.moduleProvider);
    }

    public static ProgressDialogFactory3 create(Provider<SbkInfoView2> moduleProvider) {
        return new ProgressDialogFactory3(moduleProvider);
    }

    public static Dialog proxyProvide(Provider<SbkInfoView2> moduleProvider) {
        // The provider is read at call time rather than at construction, so creating the factory
        // does not yet require a SbkInfoView2.
        return ProgressDialogFactory3.provideInstance(moduleProvider.get());
    }

    public static Dialog provideInstance(SbkInfoView2 sbkInfoView2) {
        Dialog dialog = PopupDialogModule.provideDialog(sbkInfoView2);
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }
}
