/*
 * Supplies a Dialog for an ActivityView. get() fetches the view from the stored provider, passes
 * it to BillModule.provideDialog() and null-checks the result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogFactory implements Factory<Dialog> {
  /**
   * The provider is read on each get(), so the view instance is resolved at request time.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider;

  public DialogFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public Dialog get() {
    return provideInstance(provider);
  }

  public static Dialog provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    return proxyProvideDialog(provider.get());
  }

  public static DialogFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.ActivityView> provider) {
    return new DialogFactory(provider);
  }

  public static Dialog proxyProvideDialog(com.neusoft.simobile.ggfw.qhd.contract.ActivityView view) {
    // A null Dialog from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(BillModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
