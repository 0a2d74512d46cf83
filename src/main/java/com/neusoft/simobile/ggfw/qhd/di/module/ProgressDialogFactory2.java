/*
 * Supplies a Dialog made by YpmlModule.provideDialog() from a ToggleView. get() reads the view
 * from the stored provider and passes it through provideInstance() to the null-checking proxy.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDialogFactory2 implements Factory<Dialog> {
  /**
   * The provider is read again at every get(), so each request uses the view current at that time.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider;

  public ProgressDialogFactory2(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    this.provider = provider;
  }

  @Override
  public Dialog get() {
    return provideInstance(provider);
  }

  public static Dialog provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    return proxyProvideDialog(provider.get());
  }

  public static ProgressDialogFactory2 create(Provider<com.neusoft.simobile.ggfw.qhd.contract.ToggleView> provider) {
    return new ProgressDialogFactory2(provider);
  }

  public static Dialog proxyProvideDialog(com.neusoft.simobile.ggfw.qhd.contract.ToggleView view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(YpmlModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
