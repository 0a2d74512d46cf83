/*
 * Supplies RxPermissions by reading an AnonymousSignPermView from its provider and handing it to
 * DialogPermissionModule.provideRxPermissions. It uses the same module and view type as
 * AppDialogFactory, and like it rejects a null result with a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory5 implements Factory<RxPermissions> {
  private final Provider<AnonymousSignPermView> viewProvider;

  public RxPermissionsFactory5(Provider<AnonymousSignPermView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<AnonymousSignPermView> viewProvider) {
    // A new lookup runs on each call, so any reuse of one RxPermissions per screen has to come
    // from how this factory is wrapped.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory5 create(Provider<AnonymousSignPermView> viewProvider) {
    return new RxPermissionsFactory5(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AnonymousSignPermView view) {
    return Preconditions.checkNotNull(DialogPermissionModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
