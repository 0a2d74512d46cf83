/*
 * Builds a CyDksqAdapter by pulling a RefreshView and the item list from two providers and handing
 * both to CyDksqModule.provideCyDksqAdapter. The static create and provideInstance entry points
 * reach the same construction with or without a factory object, and the module result is
 * null-checked before it is returned.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CyDksqAdapterFactory implements Factory<CyDksqAdapter> {
  private final Provider<RefreshView> viewProvider;

  /**
   * Supplies the ContentBean list that provideCyDksqAdapter receives as listGuid; CyDksqModule
   * binds this type to an activity-scoped ArrayList.
   */
  private final Provider<List<CyDksqBean.ContentBean>> listProvider;

  public CyDksqAdapterFactory(Provider<RefreshView> viewProvider,
      Provider<List<CyDksqBean.ContentBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CyDksqAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static CyDksqAdapter provideInstance(Provider<RefreshView> viewProvider,
      Provider<List<CyDksqBean.ContentBean>> listProvider) {
    // Java evaluates arguments left to right, so the view is fetched before the list, and both are
    // fetched again on every call.
    return provideCyDksqAdapter(viewProvider.get(), listProvider.get());
  }

  public static CyDksqAdapterFactory create(Provider<RefreshView> viewProvider,
      Provider<List<CyDksqBean.ContentBean>> listProvider) {
    return new CyDksqAdapterFactory(viewProvider, listProvider);
  }

  public static CyDksqAdapter provideCyDksqAdapter(RefreshView view,
      List<CyDksqBean.ContentBean> listGuid) {
    // A null adapter from the module fails here with a NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(CyDksqModule.provideCyDksqAdapter(view, listGuid),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
