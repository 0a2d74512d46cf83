/*
 * Builds a Dialog for an ActivityStubView. get() asks the stored provider for the view and hands
 * it to AlertDialogModule.provideAlertDialog. Preconditions.checkNotNull turns a null dialog into
 * a NullPointerException instead of returning it.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertDialogFactory implements Factory<Dialog> {
  private final Provider<ActivityStubView> provider;

  public AlertDialogFactory(Provider<ActivityStubView> provider) {
    this.provider = provider;
  }

  public static AlertDialogFactory create(Provider<ActivityStubView> provider) {
    return new AlertDialogFactory(provider);
  }

  public static Dialog provideAlertDialog(Provider<ActivityStubView> provider) {
    return proxyProvideAlertDialog(provider.get());
  }

  /**
   * Static entry for callers that already hold the view; it skips the provider but keeps the same
   * null check.
   */
  public static Dialog proxyProvideAlertDialog(ActivityStubView view) {
    return Preconditions.checkNotNull(AlertDialogModule.provideAlertDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    // Nothing is cached here, so every get() runs the module method again.
    return provideAlertDialog(provider);
  }
}
