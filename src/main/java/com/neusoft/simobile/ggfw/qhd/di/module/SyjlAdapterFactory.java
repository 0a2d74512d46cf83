/*
 * Builds a SyjlAdapter for a LoadingView2 screen. get() resolves the view and the
 * List<SyjlBean.ContentBean> from their providers. SyjlModule.createSyjlAdapter then builds the
 * adapter from the view's activity and that list. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SyjlAdapterFactory implements Factory<SyjlAdapter> {
  private final Provider<LoadingView2> componentProvider;

  /**
   * SyjlListFactory provides this same type and returns a new empty ArrayList from each get().
   */
  private final Provider<List<SyjlBean.ContentBean>> syjlListProvider;

  public SyjlAdapterFactory(Provider<LoadingView2> componentProvider,
      Provider<List<SyjlBean.ContentBean>> syjlListProvider) {
    this.componentProvider = componentProvider;
    this.syjlListProvider = syjlListProvider;
  }

  public static SyjlAdapterFactory create(Provider<LoadingView2> componentProvider,
      Provider<List<SyjlBean.ContentBean>> syjlListProvider) {
    return new SyjlAdapterFactory(componentProvider, syjlListProvider);
  }

  public static SyjlAdapter provideSyjlAdapter(Provider<LoadingView2> componentProvider,
      Provider<List<SyjlBean.ContentBean>> syjlListProvider) {
    // Both providers are consulted on every call, view before list, so two calls can produce
    // adapters over two different lists.
    return provideSyjlAdapterInstance(componentProvider.get(), syjlListProvider.get());
  }

  public static SyjlAdapter provideSyjlAdapterInstance(LoadingView2 component,
      List<SyjlBean.ContentBean> syjlList) {
    return Preconditions.checkNotNull(SyjlModule.createSyjlAdapter(component, syjlList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyjlAdapter get() {
    return provideSyjlAdapter(componentProvider, syjlListProvider);
  }
}
