/*
 * Supplies a Dialog for a screen backed by an ErrorView. The ErrorView is resolved from the held
 * provider and passed to JyknModule.provideDialog, and the result is checked for null before it is
 * returned.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JyknDialogFactory implements Factory<Dialog> {
    private final Provider<ErrorView> moduleProvider;

    public JyknDialogFactory(Provider<ErrorView> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public Dialog get() {
        return proxyProvide(this.moduleProvider);
    }

    public static JyknDialogFactory create(Provider<ErrorView> moduleProvider) {
        return new JyknDialogFactory(moduleProvider);
    }

    public static Dialog proxyProvide(Provider<ErrorView> moduleProvider) {
        // The provider is read on each call rather than once in the constructor, so each get works
        // with whatever ErrorView the provider yields at that moment.
        return JyknDialogFactory.provideInstance(moduleProvider.get());
    }

    public static Dialog provideInstance(ErrorView errorView) {
        Dialog dialog = JyknModule.provideDialog(errorView);
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }
}
