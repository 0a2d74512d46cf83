/*
 * Supplies a ConfirmDialog built by DialogModule.provideDialogView() from a PermissionView. get()
 * fetches the view from the stored provider and routes it through provideInstance() to the proxy,
 * which rejects a null dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.ui.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiComponentFactory implements Factory<ConfirmDialog> {
  /**
   * The provider is read on every get(), and the class caches neither the view nor the dialog.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider;

  public UiComponentFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    this.provider = provider;
  }

  @Override
  public ConfirmDialog get() {
    return provideInstance(provider);
  }

  public static ConfirmDialog provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    return proxyProvideDialogView(provider.get());
  }

  public static UiComponentFactory create(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    return new UiComponentFactory(provider);
  }

  public static ConfirmDialog proxyProvideDialogView(com.neusoft.simobile.ggfw.qhd.contract.PermissionView view) {
    // A null ConfirmDialog from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(DialogModule.provideDialogView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
