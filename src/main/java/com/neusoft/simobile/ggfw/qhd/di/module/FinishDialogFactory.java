/*
 * Supplies a Dialog for a FinishView. get() reads the view from the held provider and
 * FinishDialogModule.provideDialog builds the dialog. Preconditions.checkNotNull throws
 * NullPointerException rather than let a null dialog reach the injection site.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.FinishView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinishDialogFactory implements Factory<Dialog> {
  private final Provider<FinishView> componentProvider;

  public FinishDialogFactory(Provider<FinishView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static FinishDialogFactory create(Provider<FinishView> componentProvider) {
    return new FinishDialogFactory(componentProvider);
  }

  /**
   * Resolves the view once per call, so repeated calls can see different views if the provider
   * returns different ones.
   */
  public static Dialog provideDialog(Provider<FinishView> componentProvider) {
    return provideDialogInstance(componentProvider.get());
  }

  public static Dialog provideDialogInstance(FinishView component) {
    return Preconditions.checkNotNull(FinishDialogModule.provideDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(componentProvider);
  }
}
