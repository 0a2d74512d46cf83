/*
 * Supplies a Dialog for a SwitchFullView-backed screen. The view is resolved from the held
 * provider and handed to GsMedicalModule.provideDialog, and a null result is rejected.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicalDialogFactory implements Factory<Dialog> {
    private final Provider<SwitchFullView> moduleProvider;

    public MedicalDialogFactory(Provider<SwitchFullView> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public Dialog get() {
        return proxyProvide(this.moduleProvider);
    }

    public static MedicalDialogFactory create(Provider<SwitchFullView> moduleProvider) {
        return new MedicalDialogFactory(moduleProvider);
    }

    public static Dialog proxyProvide(Provider<SwitchFullView> moduleProvider) {
        // Fetches the SwitchFullView at call time, so each get passes whatever instance the
        // provider returns then.
        return MedicalDialogFactory.provideInstance(moduleProvider.get());
    }

    public static Dialog provideInstance(SwitchFullView switchFullView) {
        Dialog dialog = GsMedicalModule.provideDialog(switchFullView);
        // Throws NullPointerException with this message when the module yields null.
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }
}
