/*
 * Supplies a Dialog for an ExitView by resolving the view from its provider and passing it to
 * ExitDialogModule.provideDialog. A null from the module becomes a NullPointerException, so get()
 * either returns a dialog or throws.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ExitView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExitDialogFactory implements Factory<Dialog> {
  private final Provider<ExitView> componentProvider;

  public ExitDialogFactory(Provider<ExitView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static ExitDialogFactory create(Provider<ExitView> componentProvider) {
    return new ExitDialogFactory(componentProvider);
  }

  public static Dialog provideDialog(Provider<ExitView> componentProvider) {
    return provideDialogInstance(componentProvider.get());
  }

  /**
   * Lets a caller that already holds the ExitView get the checked dialog without creating a
   * factory object.
   */
  public static Dialog provideDialogInstance(ExitView component) {
    return Preconditions.checkNotNull(ExitDialogModule.provideDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(componentProvider);
  }
}
