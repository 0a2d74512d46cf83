/*
 * Supplies a Dialog for an ActivityHostView. get() reads the view from the held provider and
 * passes it to ActivityHostDialogModule.provideDialog. Preconditions.checkNotNull then throws
 * NullPointerException if that returns null. The static methods let a caller skip the factory
 * object and pass either the provider or a view it has already resolved.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHostDialogFactory implements Factory<Dialog> {
  /**
   * Queried on every get(); the factory keeps no reference to a view of its own.
   */
  private final Provider<ActivityHostView> componentProvider;

  public ActivityHostDialogFactory(Provider<ActivityHostView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static ActivityHostDialogFactory create(Provider<ActivityHostView> componentProvider) {
    return new ActivityHostDialogFactory(componentProvider);
  }

  public static Dialog provideDialog(Provider<ActivityHostView> componentProvider) {
    return provideDialogInstance(componentProvider.get());
  }

  public static Dialog provideDialogInstance(ActivityHostView component) {
    return Preconditions.checkNotNull(ActivityHostDialogModule.provideDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(componentProvider);
  }
}
