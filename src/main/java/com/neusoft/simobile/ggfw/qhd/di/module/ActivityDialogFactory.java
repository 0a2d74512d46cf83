/*
 * Supplies a Dialog on demand. get() pulls an OrderView from the held provider and passes it to
 * DialogModule2.provideDialog. Preconditions.checkNotNull then throws a NullPointerException with
 * the given message if that call returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDialogFactory implements Factory<Dialog> {
  private final Provider<OrderView> provider;

  public ActivityDialogFactory(Provider<OrderView> provider) {
    this.provider = provider;
  }

  public static ActivityDialogFactory create(Provider<OrderView> provider) {
    return new ActivityDialogFactory(provider);
  }

  public static Dialog provideDialog(Provider<OrderView> provider) {
    // The provider is queried on every call, so each Dialog is built for whatever OrderView the
    // provider returns at that moment.
    return proxyProvideDialog(provider.get());
  }

  public static Dialog proxyProvideDialog(OrderView view) {
    return Preconditions.checkNotNull(DialogModule2.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(provider);
  }
}
