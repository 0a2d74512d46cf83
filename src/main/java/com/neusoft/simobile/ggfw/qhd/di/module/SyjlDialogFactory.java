/*
 * Dagger factory for a Dialog: each get() resolves the LoadingView2 provider, passes the view to
 * SyjlModule.createDialog and returns the result after a null check, storing nothing between
 * calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyjlDialogFactory implements Factory<Dialog> {
  private final Provider<LoadingView2> viewProvider;

  public SyjlDialogFactory(Provider<LoadingView2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SyjlDialogFactory create(Provider<LoadingView2> viewProvider) {
    return new SyjlDialogFactory(viewProvider);
  }

  public static Dialog proxyProvideDialog(Provider<LoadingView2> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(LoadingView2 view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        SyjlModule.createDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
