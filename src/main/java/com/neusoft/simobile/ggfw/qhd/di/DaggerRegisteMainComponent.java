/*
 * Wires RegisteMainActivity to its presenter and exit dialog through Dagger providers. A caller
 * gets a Builder from builder(), supplies an AppComponent and an ExitView, and build() checks both
 * before the constructor runs initialize. initialize links providers for the model, presenter and
 * dialog. Providers backed by the AppComponent fetch shared objects on each get(). The model,
 * presenter and dialog are wrapped in DoubleCheck, so each component instance creates them at most
 * once. inject then pulls the presenter and dialog from those providers and sets them on the
 * activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;
import android.app.Dialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.simobile.ggfw.qhd.di.module.ExitDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisteMainModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisteMainModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisteMainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisteMainPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivityDialogInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisteMainComponent implements RegisteMainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls return that same model.
   */
  private Provider<RegisteMainModel> registeMainModelProvider;

  /**
   * Always yields the ExitView handed to the builder; the presenter and dialog factories both read
   * it, so they share one view.
   */
  private Provider<ExitView> view;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RegisteMainPresenter> getRegisteMainPresenterProvider;

  /**
   * Memoized dialog built from the view; injecting two activities through one component gives both
   * the same Dialog.
   */
  private Provider<Dialog> provideDialogProvider;

  /**
   * Only Builder.build reaches this constructor, so initialize always sees a non-null appComponent
   * and view.
   */
  private DaggerRegisteMainComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisteMainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider must be assigned before a factory that takes it is
    // created, or that factory would capture null. The model comes before the presenter, and the
    // view before both the presenter and the dialog.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.registeMainModelProvider =
        DoubleCheck.provider(
            RegisteMainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view as a constant provider; build() has already rejected a missing
    // view.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider is cast to raw Provider to fit the factory's parameter, which the
    // unchecked suppression on this method covers.
    this.getRegisteMainPresenterProvider =
        DoubleCheck.provider(
            RegisteMainPresenterFactory.createFactory(
                (Provider) registeMainModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.provideDialogProvider = DoubleCheck.provider(ExitDialogFactory.create(view));
  }

  /**
   * The presenter goes in first, and its get() creates the model on the first call. Both values
   * come from memoized providers, so repeated injection reuses them.
   */
  private RegisteMainActivity injectRegisteMainActivity(RegisteMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisteMainPresenterProvider.get());
    RegisteMainActivityDialogInjector.injectDialog(instance, provideDialogProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisteMainActivity activity) {
    injectRegisteMainActivity(activity);
  }

  /**
   * Collects the two required inputs. The interface methods appComponent and module forward to the
   * null-rejecting setters and return this for chaining.
   */
  private static final class Builder implements RegisteMainComponent.Builder {
    private AppComponent appComponent;

    private ExitView view;

    @Override
    public RegisteMainComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public RegisteMainComponent.Builder module(ExitView t) {
      setView(t);
      return this;
    }

    @Override
    public RegisteMainComponent build() {
      // Fails with IllegalStateException naming the missing type; for example, build() without
      // module(...) reports that ExitView must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExitView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisteMainComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than at build(). Calling again replaces the earlier value.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setView(ExitView t) {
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
      // Asked again on every get() and not cached here, so each call returns whatever AppComponent
      // hands out at that moment.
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
