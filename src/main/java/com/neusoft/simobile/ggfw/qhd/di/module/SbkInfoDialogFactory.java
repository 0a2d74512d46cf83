/*
 * Dagger factory that yields the Dialog for an SbkInfoView. The view passes through the static
 * proxy and provide methods to the module, and the result is null-checked.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Dialog built by SbkInfoDialogModule.provideDialog. Nothing is cached here, so every get()
 * resolves the view and calls the module again.
 */
public final class SbkInfoDialogFactory implements Factory<Dialog> {
  private final Provider<SbkInfoView> viewProvider;

  public SbkInfoDialogFactory(Provider<SbkInfoView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SbkInfoDialogFactory create(Provider<SbkInfoView> viewProvider) {
    return new SbkInfoDialogFactory(viewProvider);
  }

  /**
   * Resolves the provider and forwards to provideDialog, which is the entry point for callers that
   * already hold a view.
   */
  public static Dialog proxyProvideDialog(Provider<SbkInfoView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(SbkInfoView view) {
    // A null from the module becomes a NullPointerException with the message below instead of a
    // null Dialog.
    return Preconditions.checkNotNull(
        SbkInfoDialogModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
