/*
 * Supplies a Dialog for an ActivityOnlyView. get() reads the view from its provider, hands it to
 * LoadingDialogModule.provideLoadingDialog, and throws NullPointerException if that returns null.
 * The provider-based and view-based static methods give the same result; they differ only in who
 * resolves the view.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityOnlyDialogFactory implements Factory<Dialog> {
  /**
   * Consulted on each get(), so every dialog request reads the view binding again.
   */
  private final Provider<ActivityOnlyView> componentProvider;

  public ActivityOnlyDialogFactory(Provider<ActivityOnlyView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static ActivityOnlyDialogFactory create(Provider<ActivityOnlyView> componentProvider) {
    return new ActivityOnlyDialogFactory(componentProvider);
  }

  public static Dialog provideDialog(Provider<ActivityOnlyView> componentProvider) {
    return provideDialogInstance(componentProvider.get());
  }

  public static Dialog provideDialogInstance(ActivityOnlyView component) {
    return Preconditions.checkNotNull(LoadingDialogModule.provideLoadingDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(componentProvider);
  }
}
