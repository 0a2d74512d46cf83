/*
 * Supplies an RxPermissions object for a QueryResultView. It reads the view from the provider and
 * calls QueryResultModule.provideQueryRxPermissions, which wraps the view's getActivity2() result
 * cast to FragmentActivity. A null result is rejected with a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsFactory2 implements Factory<RxPermissions> {
  private final Provider<QueryResultView> provider;

  public PermissionsFactory2(Provider<QueryResultView> provider) {
    this.provider = provider;
  }

  public static PermissionsFactory2 create(Provider<QueryResultView> provider) {
    return new PermissionsFactory2(provider);
  }

  public static RxPermissions providePermissions(Provider<QueryResultView> provider) {
    return proxyProvidePermissions(provider.get());
  }

  public static RxPermissions proxyProvidePermissions(QueryResultView view) {
    return Preconditions.checkNotNull(QueryResultModule.provideQueryRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Each get() yields a new RxPermissions, since the module method constructs one per call.
    return providePermissions(provider);
  }
}
