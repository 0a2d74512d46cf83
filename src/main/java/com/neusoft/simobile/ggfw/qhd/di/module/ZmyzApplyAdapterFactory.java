/*
 * Produces the ZmyzApplyAdapter by fetching a ProgressView3 and a ZmyzApplyItemsBean list from two
 * providers and calling ZmyzApplyModule.provideApplyAdapter, which builds the adapter on the
 * view's activity. The result is null-checked, and nothing is cached between calls.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZmyzApplyAdapterFactory implements Factory<ZmyzApplyAdapter> {
  private final Provider<ProgressView3> viewProvider;

  /**
   * Carries the list that the module binds to an empty, activity-scoped ArrayList in
   * provideApplyItems.
   */
  private final Provider<List<ZmyzApplyItemsBean>> listProvider;

  public ZmyzApplyAdapterFactory(Provider<ProgressView3> viewProvider,
      Provider<List<ZmyzApplyItemsBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ZmyzApplyAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static ZmyzApplyAdapter provideInstance(Provider<ProgressView3> viewProvider,
      Provider<List<ZmyzApplyItemsBean>> listProvider) {
    // The view, then the list, are resolved on each call and passed straight through;
    // provideZmyzApplyAdapter's null check runs after construction.
    return provideZmyzApplyAdapter(viewProvider.get(), listProvider.get());
  }

  public static ZmyzApplyAdapterFactory create(Provider<ProgressView3> viewProvider,
      Provider<List<ZmyzApplyItemsBean>> listProvider) {
    return new ZmyzApplyAdapterFactory(viewProvider, listProvider);
  }

  public static ZmyzApplyAdapter provideZmyzApplyAdapter(ProgressView3 view,
      List<ZmyzApplyItemsBean> listGuid) {
    return Preconditions.checkNotNull(ZmyzApplyModule.provideApplyAdapter(view, listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
