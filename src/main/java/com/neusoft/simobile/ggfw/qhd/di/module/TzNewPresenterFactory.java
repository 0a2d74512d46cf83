/*
 * Supplies a TzNewAdapter built by MessageModule.provideTzNewAdapter() from the Application and a
 * list of GetTzNewBean.ContentBean. get() resolves the application provider and then the list
 * provider, and hands both to the static proxy, which rejects a null adapter.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TzNewPresenterFactory implements Factory<TzNewAdapter> {
  /**
   * Supplies the Application that is passed as the first module argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the list of content beans that is passed as the second argument.
   */
  private final Provider<List<GetTzNewBean.ContentBean>> listProvider;

  public TzNewPresenterFactory(Provider<Application> applicationProvider,
      Provider<List<GetTzNewBean.ContentBean>> listProvider) {
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
  }

  @Override
  public TzNewAdapter get() {
    return provideInstance(applicationProvider, listProvider);
  }

  public static TzNewAdapter provideInstance(Provider<Application> applicationProvider,
      Provider<List<GetTzNewBean.ContentBean>> listProvider) {
    // Arguments are evaluated left to right, so the application is fetched before the list.
    return proxyProvideTzNewAdapter(applicationProvider.get(), listProvider.get());
  }

  public static TzNewPresenterFactory create(Provider<Application> applicationProvider,
      Provider<List<GetTzNewBean.ContentBean>> listProvider) {
    return new TzNewPresenterFactory(applicationProvider, listProvider);
  }

  public static TzNewAdapter proxyProvideTzNewAdapter(Application application,
      List<GetTzNewBean.ContentBean> list) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MessageModule.provideTzNewAdapter(application, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
