/*
 * Builds ZmyzClsqPresenter objects from a ZmyzModel, a ProgressView3 and eight more providers. get
 * forwards all ten stored providers to newInstance, which constructs the presenter from model and
 * view. It then passes the error handler, application, image loader, app manager, two item lists
 * and two adapters to ZmyzClsqPresenterInjector in that order. The injector stores the lists in
 * applyItems and proofItems and the adapters in applyAdapter and proofAdapter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.contract.ZmyzModel;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZmyzClsqPresenterFactory implements Factory<ZmyzClsqPresenter> {
  private final Provider<ZmyzModel> modelProvider;

  private final Provider<ProgressView3> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that injectApplyItems assigns to applyItems by reference.
   */
  private final Provider<List<ZmyzApplyItemsBean>> applyItemsProvider;

  /**
   * Supplies the list that injectProofList assigns to proofItems by reference.
   */
  private final Provider<List<ZmyzGetProofBean>> proofListProvider;

  /**
   * Supplies the ZmyzApplyAdapter. injectRepository stores it in the presenter's applyAdapter
   * field.
   */
  private final Provider<ZmyzApplyAdapter> repositoryProvider;

  /**
   * Supplies a raw RecyclerView.Adapter, not a view. injectRecyclerView stores it as the
   * presenter's proofAdapter.
   */
  private final Provider<RecyclerView.Adapter> recyclerViewProvider;

  /**
   * Takes ten providers. Swapping applyItemsProvider and proofListProvider will not compile
   * because their element types differ, but nothing is checked for null.
   */
  public ZmyzClsqPresenterFactory(Provider<ZmyzModel> modelProvider,
      Provider<ProgressView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ZmyzApplyItemsBean>> applyItemsProvider,
      Provider<List<ZmyzGetProofBean>> proofListProvider, Provider<ZmyzApplyAdapter> repositoryProvider,
      Provider<RecyclerView.Adapter> recyclerViewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applyItemsProvider = applyItemsProvider;
    this.proofListProvider = proofListProvider;
    this.repositoryProvider = repositoryProvider;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  /**
   * Each call builds a new presenter and asks all ten providers once.
   */
  @Override
  public ZmyzClsqPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, applyItemsProvider, proofListProvider, repositoryProvider, recyclerViewProvider);
  }

  /**
   * Static equivalent of the constructor, with no checks or caching.
   */
  public static ZmyzClsqPresenterFactory create(Provider<ZmyzModel> modelProvider,
      Provider<ProgressView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ZmyzApplyItemsBean>> applyItemsProvider,
      Provider<List<ZmyzGetProofBean>> proofListProvider, Provider<ZmyzApplyAdapter> repositoryProvider,
      Provider<RecyclerView.Adapter> recyclerViewProvider) {
    return new ZmyzClsqPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, applyItemsProvider, proofListProvider, repositoryProvider, recyclerViewProvider);
  }

  /**
   * Order of requests: model, view, error handler, application, image loader, app manager, apply
   * items, proof list, apply adapter, proof adapter.
   */
  public static ZmyzClsqPresenter newInstance(Provider<ZmyzModel> modelProvider,
      Provider<ProgressView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ZmyzApplyItemsBean>> applyItemsProvider,
      Provider<List<ZmyzGetProofBean>> proofListProvider, Provider<ZmyzApplyAdapter> repositoryProvider,
      Provider<RecyclerView.Adapter> recyclerViewProvider) {
    // Construction comes first, so the eight values set below are assigned only after the
    // constructor returns.
    ZmyzClsqPresenter instance = new ZmyzClsqPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws here or below, the exception propagates and the partly injected
    // presenter is dropped.
    ZmyzClsqPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ZmyzClsqPresenterInjector.injectApplication(instance, applicationProvider.get());
    ZmyzClsqPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZmyzClsqPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Lists are injected before the adapters. All assignments finish before newInstance returns,
    // so callers never receive a presenter with only some of them set.
    ZmyzClsqPresenterInjector.injectApplyItems(instance, applyItemsProvider.get());
    ZmyzClsqPresenterInjector.injectProofList(instance, proofListProvider.get());
    ZmyzClsqPresenterInjector.injectRepository(instance, repositoryProvider.get());
    ZmyzClsqPresenterInjector.injectRecyclerView(instance, recyclerViewProvider.get());
    return instance;
  }
}
