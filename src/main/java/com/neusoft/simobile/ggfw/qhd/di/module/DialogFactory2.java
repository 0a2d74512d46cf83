/*
 * Supplies a Dialog built from a RefreshView. get() resolves the view and delegates to
 * CyDksqModule.provideDialog, failing fast if that returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogFactory2 implements Factory<Dialog> {
    /**
     * Held unresolved, so the RefreshView is looked up only inside get().
     */
    private final Provider<RefreshView> provider;

    public DialogFactory2(Provider<RefreshView> provider) {
        this.provider = provider;
    }

    @Override
    public Dialog get() {
        return provideDialog(provider);
    }

    public static DialogFactory2 create(Provider<RefreshView> provider) {
        return new DialogFactory2(provider);
    }

    public static Dialog provideDialog(
        Provider<RefreshView> provider) {
        return proxyProvideDialog(provider.get());
    }

    /**
     * Lets callers with a RefreshView in hand skip the provider. The same null check applies.
     */
    public static Dialog proxyProvideDialog(RefreshView refreshView) {
        return Preconditions.checkNotNull(
            CyDksqModule.provideDialog(refreshView),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
