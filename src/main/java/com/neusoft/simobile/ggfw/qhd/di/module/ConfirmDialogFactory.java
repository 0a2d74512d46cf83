/*
 * Supplies an android.app.Dialog built by ProgressDialogModule.provideProgressDialog() from an
 * SyView. get() takes the view from the stored provider and passes it through the static proxy,
 * which rejects a null dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmDialogFactory implements Factory<Dialog> {
  /**
   * The provider is queried afresh on every get(), so the view is resolved at each request rather
   * than held.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.SyView> provider;

  public ConfirmDialogFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.SyView> provider) {
    this.provider = provider;
  }

  @Override
  public Dialog get() {
    return provideInstance(provider);
  }

  public static Dialog provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.SyView> provider) {
    return proxyProvideProgressDialog(provider.get());
  }

  public static ConfirmDialogFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.SyView> provider) {
    return new ConfirmDialogFactory(provider);
  }

  public static Dialog proxyProvideProgressDialog(com.neusoft.simobile.ggfw.qhd.contract.SyView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ProgressDialogModule.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
