/*
 * Builds FwzyYpmlPresenter instances for Dagger from ten providers. The constructor and
 * createFactory only keep the providers, and nothing is resolved until get(). Each get() hands
 * them to newFwzyYpmlPresenter, which pulls the model and view to call the presenter's
 * constructor. It then pulls the remaining eight values and passes each to
 * FwzyYpmlPresenterMembersInjector to set the matching field. A fresh presenter comes out of every
 * get(), so any sharing of adapters or lists depends on how the supplied providers are scoped, not
 * on this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.contract.ZlmlYpmlModel;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FwzyYpmlPresenterFactory implements Factory<FwzyYpmlPresenter> {
  /**
   * Supplies the presenter's first constructor argument and is called once for each presenter
   * built.
   */
  private final Provider<ZlmlYpmlModel> modelProvider;

  private final Provider<ToggleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<YpmlAdapter> ypmlAdapterProvider;

  private final Provider<ZlmlAdapter> zlmlAdapterProvider;

  private final Provider<List<YpmlBean.ContentBean>> ypmlListProvider;

  private final Provider<List<ZlmlBean.ContentBean>> zlmlListProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency only shows up
   * once get() runs.
   */
  public FwzyYpmlPresenterFactory(
      Provider<ZlmlYpmlModel> modelProvider,
      Provider<ToggleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<YpmlAdapter> ypmlAdapterProvider,
      Provider<ZlmlAdapter> zlmlAdapterProvider,
      Provider<List<YpmlBean.ContentBean>> ypmlListProvider,
      Provider<List<ZlmlBean.ContentBean>> zlmlListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.ypmlAdapterProvider = ypmlAdapterProvider;
    this.zlmlAdapterProvider = zlmlAdapterProvider;
    this.ypmlListProvider = ypmlListProvider;
    this.zlmlListProvider = zlmlListProvider;
  }

  /**
   * Nothing is cached here: each call goes through newFwzyYpmlPresenter, yields a separate
   * presenter and calls every provider's get() once.
   */
  @Override
  public FwzyYpmlPresenter get() {
    return newFwzyYpmlPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        ypmlAdapterProvider,
        zlmlAdapterProvider,
        ypmlListProvider,
        zlmlListProvider);
  }

  /**
   * Static equivalent of the constructor; both leave the factory holding the same ten providers.
   */
  public static FwzyYpmlPresenterFactory createFactory(
      Provider<ZlmlYpmlModel> modelProvider,
      Provider<ToggleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<YpmlAdapter> ypmlAdapterProvider,
      Provider<ZlmlAdapter> zlmlAdapterProvider,
      Provider<List<YpmlBean.ContentBean>> ypmlListProvider,
      Provider<List<ZlmlBean.ContentBean>> zlmlListProvider) {
    return new FwzyYpmlPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        ypmlAdapterProvider,
        zlmlAdapterProvider,
        ypmlListProvider,
        zlmlListProvider);
  }

  /**
   * Every parameter has a distinct type, including the two adapters and the two differently typed
   * lists, so passing providers in the wrong order fails to compile rather than wiring the wrong
   * field. If any provider throws, the exception propagates and no presenter is returned.
   */
  public static FwzyYpmlPresenter newFwzyYpmlPresenter(
      Provider<ZlmlYpmlModel> modelProvider,
      Provider<ToggleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<YpmlAdapter> ypmlAdapterProvider,
      Provider<ZlmlAdapter> zlmlAdapterProvider,
      Provider<List<YpmlBean.ContentBean>> ypmlListProvider,
      Provider<List<ZlmlBean.ContentBean>> zlmlListProvider) {
    // Java evaluates the arguments left to right, so the model provider is called before the view
    // provider. The constructor also runs before any field injection, so its body cannot rely on
    // the values set below.
    FwzyYpmlPresenter instance =
        new FwzyYpmlPresenter(modelProvider.get(), viewProvider.get());
    // Each injector call is a plain assignment, so this sequence does not change the presenter's
    // final state. It does fix the order in which the providers are invoked.
    FwzyYpmlPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FwzyYpmlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FwzyYpmlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FwzyYpmlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FwzyYpmlPresenterMembersInjector.injectYpmlAdapter(instance, ypmlAdapterProvider.get());
    FwzyYpmlPresenterMembersInjector.injectZlmlAdapter(instance, zlmlAdapterProvider.get());
    // The lists are stored by reference, so if a provider returns the same list instance each
    // time, presenters built from it share that list.
    FwzyYpmlPresenterMembersInjector.injectYpmlList(instance, ypmlListProvider.get());
    FwzyYpmlPresenterMembersInjector.injectZlmlList(instance, zlmlListProvider.get());
    return instance;
  }
}
