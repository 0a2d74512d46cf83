/*
 * Creates the DaxxListAdapter from a LoadingView and a list of RsrcDaxxBean.ContentBean by passing
 * both to RsrcDaxxModule.provideRsrcDaxxAdapter. The factory only holds its two providers; each
 * get resolves them again and null-checks the module result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RsrcDaxxAdapterFactory implements Factory<DaxxListAdapter> {
  private final Provider<LoadingView> viewProvider;

  /**
   * Supplies the ContentBean list that provideRsrcDaxxAdapter receives as listGuid.
   */
  private final Provider<List<RsrcDaxxBean.ContentBean>> imageListProvider;

  public RsrcDaxxAdapterFactory(Provider<LoadingView> viewProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> imageListProvider) {
    this.viewProvider = viewProvider;
    this.imageListProvider = imageListProvider;
  }

  @Override
  public DaxxListAdapter get() {
    return provideInstance(viewProvider, imageListProvider);
  }

  public static DaxxListAdapter provideInstance(Provider<LoadingView> viewProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> imageListProvider) {
    // The view is resolved first, then the list; if either provider throws, construction stops
    // before the module is called.
    return provideRsrcDaxxAdapter(viewProvider.get(), imageListProvider.get());
  }

  public static RsrcDaxxAdapterFactory create(Provider<LoadingView> viewProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> imageListProvider) {
    return new RsrcDaxxAdapterFactory(viewProvider, imageListProvider);
  }

  public static DaxxListAdapter provideRsrcDaxxAdapter(LoadingView view,
      List<RsrcDaxxBean.ContentBean> listGuid) {
    // Non-null is enforced here, so injection fails at once instead of later where the adapter is
    // used.
    return Preconditions.checkNotNull(RsrcDaxxModule.provideRsrcDaxxAdapter(view, listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
