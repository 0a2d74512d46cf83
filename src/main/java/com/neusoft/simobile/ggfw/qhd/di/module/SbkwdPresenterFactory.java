/*
 * Supplies an SbkwdAdapter. get() takes a ProgressView2 and a List<SbkwdBean> from the two
 * providers and passes them to SbkwdModule.provideAdapter, then returns the result after
 * Preconditions.checkNotNull. The methods carry Presenter in their names, but the value produced
 * is the adapter. A null return from the module throws a NullPointerException with the given
 * message.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SbkwdPresenterFactory implements Factory<SbkwdAdapter> {
  /**
   * Holds the ProgressView2 source, though the field is named contextProvider.
   */
  private final Provider<ProgressView2> contextProvider;
  private final Provider<List<SbkwdBean>> sbkwdsProvider;

  public SbkwdPresenterFactory(Provider<ProgressView2> contextProvider, Provider<List<SbkwdBean>> sbkwdsProvider) {
    this.contextProvider = contextProvider;
    this.sbkwdsProvider = sbkwdsProvider;
  }

  public static SbkwdPresenterFactory create(Provider<ProgressView2> contextProvider, Provider<List<SbkwdBean>> sbkwdsProvider) {
    return new SbkwdPresenterFactory(contextProvider, sbkwdsProvider);
  }

  public static SbkwdAdapter provideSbkwdPresenter(Provider<ProgressView2> contextProvider, Provider<List<SbkwdBean>> sbkwdsProvider) {
    // Providers are read view first, then list, on every call.
    return proxyProvideSbkwdPresenter(contextProvider.get(), sbkwdsProvider.get());
  }

  public static SbkwdAdapter proxyProvideSbkwdPresenter(ProgressView2 context, List<SbkwdBean> sbkwds) {
    return Preconditions.checkNotNull(SbkwdModule.provideAdapter(context, sbkwds), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SbkwdAdapter get() {
    return provideSbkwdPresenter(contextProvider, sbkwdsProvider);
  }
}
