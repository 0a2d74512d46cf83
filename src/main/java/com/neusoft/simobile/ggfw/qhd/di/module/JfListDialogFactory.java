/*
 * Dagger factory yielding a Dialog: get() resolves the ActivityHolderView from its provider, hands
 * it to JfListModule.createDialog and returns the result. It holds no instance between calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JfListDialogFactory implements Factory<Dialog> {
  private final Provider<ActivityHolderView> viewProvider;

  public JfListDialogFactory(Provider<ActivityHolderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static JfListDialogFactory create(Provider<ActivityHolderView> viewProvider) {
    return new JfListDialogFactory(viewProvider);
  }

  public static Dialog proxyProvideDialog(Provider<ActivityHolderView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(ActivityHolderView view) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null Dialog.
    return Preconditions.checkNotNull(
        JfListModule.createDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
