/*
 * Supplies a Dialog for a LoadingView3. get() reads the view from the stored provider and passes
 * it to JycyModule.provideDialog. Preconditions.checkNotNull throws a NullPointerException if no
 * dialog comes back.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupDialogFactory implements Factory<Dialog> {
  private final Provider<LoadingView3> provider;

  public PopupDialogFactory(Provider<LoadingView3> provider) {
    this.provider = provider;
  }

  public static PopupDialogFactory create(Provider<LoadingView3> provider) {
    return new PopupDialogFactory(provider);
  }

  public static Dialog provideDialog(Provider<LoadingView3> provider) {
    return proxyProvideDialog(provider.get());
  }

  /**
   * For callers that already hold the view; the null check still applies.
   */
  public static Dialog proxyProvideDialog(LoadingView3 view) {
    return Preconditions.checkNotNull(JycyModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(provider);
  }
}
