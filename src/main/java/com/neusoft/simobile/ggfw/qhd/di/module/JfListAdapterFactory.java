/*
 * Builds a JfListAdapter for an ActivityHolderView. get() resolves the view and the
 * List<JfListBean> from their providers. JfListModule.createJfListAdapter then builds a new
 * adapter from the view's activity and that list. Preconditions.checkNotNull guards the injection
 * site against a null adapter.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class JfListAdapterFactory implements Factory<JfListAdapter> {
  private final Provider<ActivityHolderView> componentProvider;

  /**
   * The list passed to the adapter's constructor. JfListModule.createJfList produces a list of
   * this type, always a new empty ArrayList.
   */
  private final Provider<List<JfListBean>> jfListProvider;

  public JfListAdapterFactory(Provider<ActivityHolderView> componentProvider,
      Provider<List<JfListBean>> jfListProvider) {
    this.componentProvider = componentProvider;
    this.jfListProvider = jfListProvider;
  }

  public static JfListAdapterFactory create(Provider<ActivityHolderView> componentProvider,
      Provider<List<JfListBean>> jfListProvider) {
    return new JfListAdapterFactory(componentProvider, jfListProvider);
  }

  public static JfListAdapter provideJfListAdapter(Provider<ActivityHolderView> componentProvider,
      Provider<List<JfListBean>> jfListProvider) {
    // The view is resolved first, then the list, following Java's left-to-right argument order.
    return provideJfListAdapterInstance(componentProvider.get(), jfListProvider.get());
  }

  public static JfListAdapter provideJfListAdapterInstance(ActivityHolderView component,
      List<JfListBean> jfList) {
    return Preconditions.checkNotNull(JfListModule.createJfListAdapter(component, jfList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JfListAdapter get() {
    return provideJfListAdapter(componentProvider, jfListProvider);
  }
}
