/*
 * Supplies a Dialog built by JyjlcxModule.provideDialog() from a RefreshView2. get() fetches the
 * view from its provider and routes it through the static proxy, which rejects a null dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory implements Factory<Dialog> {
  /**
   * The provider is queried on each get(), and nothing obtained from it is stored.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.RefreshView2> provider;

  public LoadingDialogFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.RefreshView2> provider) {
    this.provider = provider;
  }

  @Override
  public Dialog get() {
    return provideInstance(provider);
  }

  public static Dialog provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.RefreshView2> provider) {
    return proxyProvideDialog(provider.get());
  }

  public static LoadingDialogFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.RefreshView2> provider) {
    return new LoadingDialogFactory(provider);
  }

  public static Dialog proxyProvideDialog(com.neusoft.simobile.ggfw.qhd.contract.RefreshView2 view) {
    // A null Dialog becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(JyjlcxModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
