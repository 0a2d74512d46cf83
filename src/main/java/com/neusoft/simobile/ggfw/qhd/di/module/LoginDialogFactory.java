/*
 * Dagger factory for the login view's Dialog: each get() resolves the LoginView provider and calls
 * PermissionModule2.provideDialog, which builds the dialog through DialogBuilder from the view's
 * activity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDialogFactory implements Factory<Dialog> {
  private final Provider<LoginView> viewProvider;

  public LoginDialogFactory(Provider<LoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static LoginDialogFactory create(Provider<LoginView> viewProvider) {
    return new LoginDialogFactory(viewProvider);
  }

  public static Dialog proxyProvideDialog(Provider<LoginView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(LoginView view) {
    // A null return would surface here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PermissionModule2.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
