/*
 * Dagger factory for RxPermissions: each get() resolves the LoginView provider and calls
 * PermissionModule2.provideRxPermissions, which wraps the view's activity, cast to
 * FragmentActivity, in a new RxPermissions.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory4 implements Factory<RxPermissions> {
  private final Provider<LoginView> viewProvider;

  public RxPermissionsFactory4(Provider<LoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RxPermissionsFactory4 create(Provider<LoginView> viewProvider) {
    return new RxPermissionsFactory4(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(Provider<LoginView> viewProvider) {
    // A fresh RxPermissions comes back on each call, because this class keeps no instance of its
    // own.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissions provideRxPermissions(LoginView view) {
    // A ClassCastException from the module's cast passes straight through to the caller.
    return Preconditions.checkNotNull(
        PermissionModule2.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(viewProvider);
  }
}
