/*
 * Dagger factory for a Dialog: each get() resolves the NotifyView provider and calls
 * NotifyModule.provideDialog, which builds the dialog through DialogBuilder for that view's
 * activity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifyDialogFactory implements Factory<Dialog> {
  private final Provider<NotifyView> viewProvider;

  public NotifyDialogFactory(Provider<NotifyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static NotifyDialogFactory create(Provider<NotifyView> viewProvider) {
    return new NotifyDialogFactory(viewProvider);
  }

  public static Dialog proxyProvideDialog(Provider<NotifyView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(NotifyView view) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(
        NotifyModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
