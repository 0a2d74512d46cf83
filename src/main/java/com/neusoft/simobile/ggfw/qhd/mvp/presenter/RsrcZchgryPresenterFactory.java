/*
 * Builds RsrcZchgryPresenter objects for Dagger from ten providers. Each get() passes the
 * providers to newInstance, which constructs the presenter from the model and view providers. It
 * then sets eight members through RsrcZchgryPresenter_MembersInjector. Those members include two
 * different adapters and two lists with different element types, each routed to its own injector
 * method. Nothing is resolved until get() runs, because create and the constructor only store the
 * providers.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModelB;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZchgryPresenterFactory implements Factory<RsrcZchgryPresenter> {
  private final Provider<EmptyModelB> modelProvider;
  private final Provider<MessageView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the ZckscxlistAdapter that injectDataSource stores in the presenter's adapter field.
   */
  private final Provider<ZckscxlistAdapter> dataSourceProvider;
  /**
   * Despite its name, supplies a ZchgryNameListAdapter, which injectRepository stores in the
   * nameAdapter field.
   */
  private final Provider<ZchgryNameListAdapter> repositoryProvider;
  /**
   * Supplies the list of RsrcZckscxlistBean that becomes the zckscxList field.
   */
  private final Provider<List<RsrcZckscxlistBean>> listProvider;
  /**
   * Supplies the list of RsrcZchgryNameBean.ResultArrayBean that becomes the nameList field.
   */
  private final Provider<List<RsrcZchgryNameBean.ResultArrayBean>> resultListProvider;

  /**
   * Both adapter providers and both list providers have distinct generic types. Passing them in
   * the wrong order is therefore a compile error rather than a silent mix-up.
   */
  public RsrcZchgryPresenterFactory(Provider<EmptyModelB> modelProvider,
      Provider<MessageView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<ZckscxlistAdapter> dataSourceProvider,
      Provider<ZchgryNameListAdapter> repositoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> resultListProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.listProvider = listProvider;
    this.resultListProvider = resultListProvider;
  }

  /**
   * Every call yields a new presenter, and each of the ten providers is asked once per call.
   */
  @Override
  public RsrcZchgryPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, dataSourceProvider, repositoryProvider,
        listProvider, resultListProvider);
  }

  /**
   * Same as the constructor. No provider is called.
   */
  public static RsrcZchgryPresenterFactory create(Provider<EmptyModelB> modelProvider,
      Provider<MessageView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<ZckscxlistAdapter> dataSourceProvider,
      Provider<ZchgryNameListAdapter> repositoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> resultListProvider) {
    return new RsrcZchgryPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, dataSourceProvider,
        repositoryProvider, listProvider, resultListProvider);
  }

  /**
   * Resolves the constructor's two dependencies, then the eight member values in the order shown.
   * If any provider throws, the build stops and no presenter is returned.
   */
  public static RsrcZchgryPresenter newInstance(Provider<EmptyModelB> modelProvider,
      Provider<MessageView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<ZckscxlistAdapter> dataSourceProvider,
      Provider<ZchgryNameListAdapter> repositoryProvider,
      Provider<List<RsrcZckscxlistBean>> listProvider,
      Provider<List<RsrcZchgryNameBean.ResultArrayBean>> resultListProvider) {
    // Only model and view exist while the constructor runs. The adapters and lists arrive
    // afterwards.
    RsrcZchgryPresenter instance = new RsrcZchgryPresenter(modelProvider.get(), serviceProvider.get());
    RsrcZchgryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RsrcZchgryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RsrcZchgryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RsrcZchgryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The ZckscxlistAdapter goes in here and the name-list adapter on the next line. Each call
    // writes a separate field.
    RsrcZchgryPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    // repositoryProvider's ZchgryNameListAdapter is stored in nameAdapter.
    RsrcZchgryPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The list reference is stored unchanged in zckscxList.
    RsrcZchgryPresenter_MembersInjector.injectRsrcList(instance, listProvider.get());
    // The result list is the last member set before the presenter is returned.
    RsrcZchgryPresenter_MembersInjector.injectResultList(instance, resultListProvider.get());
    return instance;
  }
}
