/*
 * Gives ZhmmTelActivity its presenter; unlike sibling components, it injects no dialog. A Builder
 * from builder() needs an AppComponent and an EmptyLoadView, and build() checks both before the
 * constructor calls initialize. initialize builds providers from the AppComponent, combines three
 * of them into a memoized model provider, and feeds the model, the view and the rest into a
 * memoized presenter provider. inject asks that provider for the presenter and sets it on the
 * activity, so all activities injected by one component share it.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmTelModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmTelModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTelPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTelPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmTelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZhmmTelComponent implements ZhmmTelComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application providers,
   * and every later call reuses it.
   */
  private Provider<ZhmmTelModel> zhmmTelModelProvider;

  /**
   * Always gives back the EmptyLoadView from the builder; only the presenter factory consumes it.
   */
  private Provider<EmptyLoadView> view;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so injecting twice through one component hands over one presenter instance.
   */
  private Provider<ZhmmTelPresenter> getZhmmTelPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both inputs are present.
   */
  private DaggerZhmmTelComponent(Builder builder) {
    initialize(builder);
  }

  public static ZhmmTelComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the model and presenter factories capture these providers when
    // created; reversing the order would pass them null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.zhmmTelModelProvider =
        DoubleCheck.provider(
            ZhmmTelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a fixed provider; build() has already ensured it is non-null.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider goes through a raw Provider cast to match the factory's parameter, which
    // the unchecked suppression above covers.
    this.getZhmmTelPresenterProvider =
        DoubleCheck.provider(
            ZhmmTelPresenterFactory.create(
                (Provider) zhmmTelModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter provider's first get() also builds the model; this activity receives no other
   * injected member here.
   */
  private ZhmmTelActivity injectZhmmTelActivity(ZhmmTelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getZhmmTelPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ZhmmTelActivity activity) {
    injectZhmmTelActivity(activity);
  }

  /**
   * The interface methods appComponent and module delegate to the setters below and return this
   * for chaining.
   */
  private static final class Builder implements ZhmmTelComponent.Builder {
    private AppComponent appComponent;

    private EmptyLoadView view;

    @Override
    public ZhmmTelComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ZhmmTelComponent.Builder module(EmptyLoadView t) {
      setView(t);
      return this;
    }

    @Override
    public ZhmmTelComponent build() {
      // Throws IllegalStateException naming the absent type; calling build() without module(...)
      // reports that EmptyLoadView must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EmptyLoadView.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhmmTelComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on a null argument; calling again replaces the
      // stored value.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setView(EmptyLoadView t) {
      Preconditions.checkNotNull(t);
      this.view = t;
      return this;
    }
  }

  // Each provider below hands out one dependency of the app component, rejecting null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Fetched from AppComponent on each get() with no local caching; a null result raises
      // NullPointerException with the message given.
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = appComponent.imageLoader();
      Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      return loader;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager manager = appComponent.appManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }
}
