/*
 * Supplies a JycyDkhkAdapter. get() reads a LoadingView3 and a List<JycyDkhkBean.ContentBean> from
 * the two providers and passes them to JycyModule.provideAdapter. The methods carry Presenter in
 * their names, but the object produced is the adapter type. Preconditions.checkNotNull turns a
 * null adapter into a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class JycyDkhkPresenterFactory implements Factory<JycyDkhkAdapter> {
  /**
   * Named contextProvider, but it supplies the LoadingView3 that becomes the first argument of the
   * module method.
   */
  private final Provider<LoadingView3> contextProvider;
  private final Provider<List<JycyDkhkBean.ContentBean>> jycyListProvider;

  public JycyDkhkPresenterFactory(Provider<LoadingView3> contextProvider,
      Provider<List<JycyDkhkBean.ContentBean>> jycyListProvider) {
    this.contextProvider = contextProvider;
    this.jycyListProvider = jycyListProvider;
  }

  public static JycyDkhkPresenterFactory create(Provider<LoadingView3> contextProvider,
      Provider<List<JycyDkhkBean.ContentBean>> jycyListProvider) {
    return new JycyDkhkPresenterFactory(contextProvider, jycyListProvider);
  }

  public static JycyDkhkAdapter provideJycyDkhkPresenter(Provider<LoadingView3> contextProvider,
      Provider<List<JycyDkhkBean.ContentBean>> jycyListProvider) {
    // Providers are read in argument order on every call. Nothing is cached here, so the providers
    // decide whether instances are reused.
    return proxyProvideJycyDkhkPresenter(contextProvider.get(), jycyListProvider.get());
  }

  public static JycyDkhkAdapter proxyProvideJycyDkhkPresenter(LoadingView3 context,
      List<JycyDkhkBean.ContentBean> jycyList) {
    return Preconditions.checkNotNull(JycyModule.provideAdapter(context, jycyList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JycyDkhkAdapter get() {
    return provideJycyDkhkPresenter(contextProvider, jycyListProvider);
  }
}
