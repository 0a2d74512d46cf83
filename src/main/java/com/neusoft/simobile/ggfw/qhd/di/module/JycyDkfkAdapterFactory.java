/*
 * Builds a JycyDkfkAdapter for a ToggleSwitchView. get() resolves the view and the
 * List<JycyDkfkBean.ContentBean> from their providers. It hands both to
 * JycyDkfkModule.createJycyDkfkAdapter, which builds the adapter from the view's activity and the
 * list. Preconditions.checkNotNull then turns a null result into a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class JycyDkfkAdapterFactory implements Factory<JycyDkfkAdapter> {
  private final Provider<ToggleSwitchView> componentProvider;

  /**
   * JycyDkfkListFactory is a factory of this exact type, and each of its get() calls yields a new
   * empty ArrayList.
   */
  private final Provider<List<JycyDkfkBean.ContentBean>> jycyDkfkListProvider;

  public JycyDkfkAdapterFactory(Provider<ToggleSwitchView> componentProvider,
      Provider<List<JycyDkfkBean.ContentBean>> jycyDkfkListProvider) {
    this.componentProvider = componentProvider;
    this.jycyDkfkListProvider = jycyDkfkListProvider;
  }

  public static JycyDkfkAdapterFactory create(Provider<ToggleSwitchView> componentProvider,
      Provider<List<JycyDkfkBean.ContentBean>> jycyDkfkListProvider) {
    return new JycyDkfkAdapterFactory(componentProvider, jycyDkfkListProvider);
  }

  public static JycyDkfkAdapter provideJycyDkfkAdapter(Provider<ToggleSwitchView> componentProvider,
      Provider<List<JycyDkfkBean.ContentBean>> jycyDkfkListProvider) {
    // Both providers are queried on every call, view first, so each adapter is built over whatever
    // list the list provider returns at that moment.
    return provideJycyDkfkAdapterInstance(componentProvider.get(), jycyDkfkListProvider.get());
  }

  public static JycyDkfkAdapter provideJycyDkfkAdapterInstance(ToggleSwitchView component,
      List<JycyDkfkBean.ContentBean> jycyDkfkList) {
    return Preconditions.checkNotNull(JycyDkfkModule.createJycyDkfkAdapter(component, jycyDkfkList), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JycyDkfkAdapter get() {
    return provideJycyDkfkAdapter(componentProvider, jycyDkfkListProvider);
  }
}
