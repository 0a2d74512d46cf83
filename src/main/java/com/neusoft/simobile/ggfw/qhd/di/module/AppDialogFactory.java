/*
 * Supplies a Dialog by reading an AnonymousSignPermView from its provider and passing it to
 * DialogPermissionModule.provideDialog. get, provideInstance and provideDialog form one chain, so
 * every call repeats the whole lookup.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDialogFactory implements Factory<Dialog> {
  private final Provider<AnonymousSignPermView> viewProvider;

  public AppDialogFactory(Provider<AnonymousSignPermView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Dialog get() {
    return provideInstance(viewProvider);
  }

  public static Dialog provideInstance(Provider<AnonymousSignPermView> viewProvider) {
    // Nothing is cached: the view is fetched again and the module method is invoked again on every
    // call.
    return provideDialog(viewProvider.get());
  }

  public static AppDialogFactory create(Provider<AnonymousSignPermView> viewProvider) {
    return new AppDialogFactory(viewProvider);
  }

  public static Dialog provideDialog(AnonymousSignPermView view) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(DialogPermissionModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
