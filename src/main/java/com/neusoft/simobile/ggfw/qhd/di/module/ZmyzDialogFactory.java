/*
 * Supplies the Zmyz screen's Dialog by resolving a ProgressView3 and calling
 * ZmyzApplyModule.provideDialog, which builds it with DialogBuilder on the view's activity. A null
 * dialog triggers a NullPointerException instead of being injected.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZmyzDialogFactory implements Factory<Dialog> {
  private final Provider<ProgressView3> viewProvider;

  public ZmyzDialogFactory(Provider<ProgressView3> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Dialog get() {
    return provideInstance(viewProvider);
  }

  public static Dialog provideInstance(Provider<ProgressView3> viewProvider) {
    // The view is resolved fresh each time, so every get invokes the module again.
    return provideZmyzDialog(viewProvider.get());
  }

  public static ZmyzDialogFactory create(Provider<ProgressView3> viewProvider) {
    return new ZmyzDialogFactory(viewProvider);
  }

  public static Dialog provideZmyzDialog(ProgressView3 view) {
    return Preconditions.checkNotNull(ZmyzApplyModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
