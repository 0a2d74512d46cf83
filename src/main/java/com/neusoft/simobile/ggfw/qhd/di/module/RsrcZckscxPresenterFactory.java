/*
 * Supplies a ZckscxlistAdapter built by RsrcModule.provideZckscxAdapter() from a MessageView and a
 * list of RsrcZckscxlistBean. get() resolves the view provider and then the list provider, and
 * hands both to the static proxy, which rejects a null adapter. Both providers are fixed in final
 * fields at construction.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RsrcZckscxPresenterFactory implements Factory<ZckscxlistAdapter> {
  /**
   * Supplies the MessageView that is passed as the module's first argument.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider;

  /**
   * Supplies the list that the adapter builder receives as its second argument.
   */
  private final Provider<List<RsrcZckscxlistBean>> listProvider;

  public RsrcZckscxPresenterFactory(Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ZckscxlistAdapter get() {
    return provideInstance(factoryProvider, listProvider);
  }

  public static ZckscxlistAdapter provideInstance(
      Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider) {
    // Arguments are evaluated left to right, so the view is fetched before the list on every call.
    return proxyProvideZckscxAdapter(factoryProvider.get(), listProvider.get());
  }

  public static RsrcZckscxPresenterFactory create(
      Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider) {
    return new RsrcZckscxPresenterFactory(factoryProvider, listProvider);
  }

  public static ZckscxlistAdapter proxyProvideZckscxAdapter(
      com.neusoft.simobile.ggfw.qhd.contract.MessageView factory, List<RsrcZckscxlistBean> list) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(RsrcModule.provideZckscxAdapter(factory, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
