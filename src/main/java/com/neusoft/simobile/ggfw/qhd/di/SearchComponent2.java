/*
 * Wires the dependencies for two screens, SearchActivity and SearchBigActivity, from one
 * AppComponent and one QueryResultView. initialize chains the providers: a shared result list
 * feeds the model, two adapters and the presenter. The nested factories fetch app-wide services
 * from the AppComponent on each call. Each DoubleCheck provider builds its object once per
 * component, so both inject paths and the presenter see the same list, adapters and layout
 * manager. Builder checks both inputs before the component is constructed.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.di.module.PermissionsFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.QueryLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.QueryResultAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.QueryResultAltAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.QueryResultListFactory;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SearchModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SearchPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SearchPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchBigActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchComponent2 implements SearchComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<List<QueryResultBean>> queryResultsProvider;

  private Provider<QueryResultModel> searchModelProvider;

  private Provider<QueryResultView> activityModule;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  private Provider<QueryResultAdapter> searchAdapterProvider;

  private Provider<QueryResultSelectAdapter> searchBigAdapterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies. queryResultsProvider comes first because the model,
   * both adapters and the presenter take it. activityModule must exist before the adapter, layout
   * manager and permissions providers that read it. A provider used before it is assigned would be
   * passed on as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    // A single memoized result list. The same object reaches the model, both adapter factories,
    // the presenter, and each activity through injectResults, so all of them work on one
    // collection of QueryResultBean.
    this.queryResultsProvider =
        DoubleCheck.provider((Provider) QueryResultListFactory.create());
    // The model also takes the result list here, so the model and both adapters hold the same list
    // object.
    this.searchModelProvider =
        DoubleCheck.provider((Provider)
            SearchModelFactory.create(
                repositoryManagerFactory,
                gsonFactory,
                applicationFactory,
                queryResultsProvider));
    this.activityModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Two adapters over the same list: searchAdapterProvider goes to SearchActivity and
    // searchBigAdapterProvider to SearchBigActivity. The presenter receives both, whichever screen
    // it serves.
    this.searchAdapterProvider =
        DoubleCheck.provider(QueryResultAdapterFactory.create(activityModule, queryResultsProvider));
    this.searchBigAdapterProvider =
        DoubleCheck.provider(QueryResultAltAdapterFactory.create(activityModule, queryResultsProvider));
    // The presenter gets both adapters and the list. Because each is memoized, these are the very
    // instances the activities receive.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(searchModelProvider, activityModule, rxErrorHandlerFactory, applicationFactory, imageLoaderFactory, appManagerFactory, searchAdapterProvider,searchBigAdapterProvider,queryResultsProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(QueryLayoutManagerFactory.create(activityModule));
    // RxPermissions is built from the QueryResultView instance and is injected only into
    // SearchBigActivity.
    this.rxPermissionsProvider =
        DoubleCheck.provider(PermissionsFactory2.create(activityModule));
  }

  /**
   * Injects mPresenter first, which on first use builds the model, list and adapters. It then
   * hands injectPresenter the QueryResultAdapter, injectResults the shared list, and injectAdapter
   * the layout manager.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchActivityMembersInjector.injectPresenter(instance, searchAdapterProvider.get());
    SearchActivityMembersInjector.injectResults(instance, queryResultsProvider.get());
    SearchActivityMembersInjector.injectAdapter(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Follows the same sequence with the QueryResultSelectAdapter instead, plus an RxPermissions
   * instance last. The presenter, list and layout manager are the same objects SearchActivity gets
   * from this component.
   */
  private SearchBigActivity injectSearchBigActivity(SearchBigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchBigActivityMembersInjector.injectPresenter(instance, searchBigAdapterProvider.get());
    SearchBigActivityMembersInjector.injectResults(instance, queryResultsProvider.get());
    SearchBigActivityMembersInjector.injectAdapter(instance,layoutManagerProvider.get());
    SearchBigActivityMembersInjector.injectRxPermissions(instance,rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  /**
   * Delegates to injectSearchBigActivity, which also sets the RxPermissions field.
   */
  @Override
  public void injectBig(SearchBigActivity searchActivity) {
    injectSearchBigActivity(searchActivity);
  }

  /**
   * Reached only through Builder.build().
   */
  private SearchComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * The interface methods appComponent and module forward to the setters, which reject null with
   * NullPointerException. build() throws IllegalStateException naming the missing type, for
   * example QueryResultView if module was never called.
   */
  private static final class Builder implements SearchComponent.Builder {
    private AppComponent appComponent;

    private QueryResultView module;

    @Override
    public SearchComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public SearchComponent.Builder module(QueryResultView module) {
      this.setActivityModule(module);
      return this;
    }

    /**
     * 设置AppComponent
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * 设置activity
     */
    public Builder setActivityModule(QueryResultView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SearchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(QueryResultView.class.getCanonicalName() + " must be set");
      }
      return new SearchComponent2(this);
    }
  }

  /**
   * Asks the AppComponent on every get() rather than caching, and turns a null return into a
   * NullPointerException. The Gson, Application, RxErrorHandler, ImageLoader and AppManager
   * factories below work the same way.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
