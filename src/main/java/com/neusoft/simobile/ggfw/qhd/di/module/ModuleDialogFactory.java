/*
 * Supplies a Dialog for an ActivityView3. The view comes from the held provider on every get() and
 * goes to ActivityView3Module.provideDialog. Preconditions.checkNotNull throws a
 * NullPointerException if that call returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleDialogFactory implements Factory<Dialog> {
  private final Provider<ActivityView3> provider;

  public ModuleDialogFactory(Provider<ActivityView3> provider) {
    this.provider = provider;
  }

  public static ModuleDialogFactory create(Provider<ActivityView3> provider) {
    return new ModuleDialogFactory(provider);
  }

  public static Dialog provideDialog(Provider<ActivityView3> provider) {
    return proxyProvideDialog(provider.get());
  }

  /**
   * Same path without the provider lookup, for callers that already have the view.
   */
  public static Dialog proxyProvideDialog(ActivityView3 view) {
    return Preconditions.checkNotNull(ActivityView3Module.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(provider);
  }
}
