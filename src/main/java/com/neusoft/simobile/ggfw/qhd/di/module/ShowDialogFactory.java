/*
 * Supplies a Dialog for a SwitchView by passing the provider's view to DdydModule.provideDialog on
 * each get(), and turns a null result into a NullPointerException. create() wraps a provider,
 * while proxyProvideDialog and provideDialog allow the same call from a provider or from an
 * already resolved view.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowDialogFactory implements Factory<Dialog> {
    private final Provider<SwitchView> provider;

    public ShowDialogFactory(Provider<SwitchView> provider) {
        this.provider = provider;
    }

    public static ShowDialogFactory create(Provider<SwitchView> provider) {
        return new ShowDialogFactory(provider);
    }

    public static Dialog proxyProvideDialog(Provider<SwitchView> provider) {
        return provideDialog(provider.get());
    }

    public static Dialog provideDialog(SwitchView switchView) {
        return (Dialog) Preconditions.checkNotNull(DdydModule.provideDialog(switchView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dialog get() {
        return proxyProvideDialog(this.provider);
    }
}
