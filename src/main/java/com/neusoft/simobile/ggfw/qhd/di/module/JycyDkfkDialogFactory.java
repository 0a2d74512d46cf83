/*
 * Dagger factory for a Dialog built by JycyDkfkModule.createDialog from the ToggleSwitchView its
 * provider yields; each get() repeats the lookup and the call, keeping nothing between them.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JycyDkfkDialogFactory implements Factory<Dialog> {
  private final Provider<ToggleSwitchView> viewProvider;

  public JycyDkfkDialogFactory(Provider<ToggleSwitchView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static JycyDkfkDialogFactory create(Provider<ToggleSwitchView> viewProvider) {
    return new JycyDkfkDialogFactory(viewProvider);
  }

  public static Dialog proxyProvideDialog(Provider<ToggleSwitchView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(ToggleSwitchView view) {
    // If the module hands back null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        JycyDkfkModule.createDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
