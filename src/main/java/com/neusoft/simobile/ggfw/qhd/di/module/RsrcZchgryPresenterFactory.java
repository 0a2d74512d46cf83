/*
 * Supplies a ZchgryNameListAdapter built by RsrcModule.provideZchgryNameAdapter() from a
 * MessageView and a list of RsrcZchgryNameBean.ResultArrayBean. get() resolves both providers, the
 * view first and then the list, and passes them to the static proxy, which rejects a null adapter.
 * The two providers sit in final fields set once by the constructor, which create() calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RsrcZchgryPresenterFactory implements Factory<ZchgryNameListAdapter> {
  /**
   * Supplies the MessageView that is passed as the module's first argument.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider;

  /**
   * Supplies the list that the adapter builder receives as its second argument.
   */
  private final Provider<List<RsrcZchgryNameBean.ResultArrayBean>> listProvider;

  public RsrcZchgryPresenterFactory(
      Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> listProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ZchgryNameListAdapter get() {
    return provideInstance(factoryProvider, listProvider);
  }

  public static ZchgryNameListAdapter provideInstance(
      Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> listProvider) {
    // Java evaluates arguments left to right, so the view provider is called before the list
    // provider.
    return proxyProvideZchgryNameAdapter(factoryProvider.get(), listProvider.get());
  }

  public static RsrcZchgryPresenterFactory create(
      Provider<com.neusoft.simobile.ggfw.qhd.contract.MessageView> factoryProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> listProvider) {
    return new RsrcZchgryPresenterFactory(factoryProvider, listProvider);
  }

  public static ZchgryNameListAdapter proxyProvideZchgryNameAdapter(
      com.neusoft.simobile.ggfw.qhd.contract.MessageView factory,
      List<RsrcZchgryNameBean.ResultArrayBean> list) {
    // A null adapter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RsrcModule.provideZchgryNameAdapter(factory, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
