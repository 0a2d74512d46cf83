/*
 * Supplies an RxPermissions instance built by DialogModule.providePermissions() from a
 * PermissionView. get() reads the view from the stored provider and passes it through
 * provideInstance() to the proxy, which rejects a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
  /**
   * The provider is queried on each get(), so every request makes a new module call.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider;

  public RxPermissionsFactory2(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(provider);
  }

  public static RxPermissions provideInstance(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    return proxyProvidePermissions(provider.get());
  }

  public static RxPermissionsFactory2 create(Provider<com.neusoft.simobile.ggfw.qhd.contract.PermissionView> provider) {
    return new RxPermissionsFactory2(provider);
  }

  public static RxPermissions proxyProvidePermissions(com.neusoft.simobile.ggfw.qhd.contract.PermissionView view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DialogModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
