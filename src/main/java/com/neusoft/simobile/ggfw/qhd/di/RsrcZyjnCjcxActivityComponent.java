/*
 * Builds the presenter for RsrcZyjnCjcxActivity. A Builder collects the AppComponent and an
 * RsrcCjcxView, build() creates the component, and inject() sets the activity's presenter and
 * nothing else. The model and presenter are created at most once per component instance through
 * DoubleCheck. The repository manager, Gson, Application, error handler, image loader and app
 * manager are fetched from the AppComponent on each request.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcZyjnCjcxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZyjnCjcxPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZyjnCjcxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcZyjnCjcxModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZyjnCjcxActivity;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZyjnCjcxActivityComponent implements RsrcZyjnCjcxComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: the AppComponent services it is built from are read only when the model is first
   * requested, and later requests return the same model.
   */
  private Provider<RsrcZyjnCjcxModel> rsrcZyjnCjcxModelProvider;

  /**
   * Holds the view given to the builder, so get() always returns that same object.
   */
  private Provider<RsrcCjcxView> viewModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject() on one component instance hands out the same presenter.
   */
  private Provider<RsrcZyjnCjcxPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has verified both inputs.
   */
  private RsrcZyjnCjcxActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder typed as the component's Builder interface. Both appComponent and
   * rsrcZyjnCjcxModule must be set before build().
   */
  public static RsrcZyjnCjcxComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order because the model and presenter factories are handed the
   * provider fields as they stand at that moment. Each input must be assigned above the line that
   * uses it, or the factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rsrcZyjnCjcxModelProvider = DoubleCheck.provider(RsrcZyjnCjcxModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewModuleProvider = InstanceFactory.create(builder.rsrcZyjnCjcxModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast removes the model provider's generic type for this call. DoubleCheck
    // wraps lazily, so the model and presenter themselves are created on the first
    // presenterProvider.get().
    this.presenterProvider =
        DoubleCheck.provider(
            RsrcZyjnCjcxPresenterFactory.create(
                (Provider) rsrcZyjnCjcxModelProvider,
                viewModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RsrcZyjnCjcxActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the model and presenter, and later calls on the same component reuse
   * them. inject() ignores the returned instance.
   */
  private RsrcZyjnCjcxActivity injectActivity(RsrcZyjnCjcxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null at once. build() throws IllegalStateException
   * naming AppComponent or RsrcCjcxView when a setter was skipped. A second call to a setter
   * replaces the earlier value.
   */
  private static final class Builder implements RsrcZyjnCjcxComponent.Builder {
    private RsrcCjcxView rsrcZyjnCjcxModule;

    private AppComponent appComponent;

    @Override
    public RsrcZyjnCjcxComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RsrcZyjnCjcxComponent.Builder rsrcZyjnCjcxModule(RsrcCjcxView rsrcZyjnCjcxModule) {
      this.rsrcZyjnCjcxModule = Preconditions.checkNotNull(rsrcZyjnCjcxModule);
      return this;
    }

    @Override
    public RsrcZyjnCjcxComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (rsrcZyjnCjcxModule == null) {
        throw new IllegalStateException(RsrcCjcxView.class.getCanonicalName() + " must be set");
      }
      return new RsrcZyjnCjcxActivityComponent(this);
    }
  }

  /**
   * Each AppComponent-backed provider below forwards get() to the AppComponent every time, without
   * caching. It throws NullPointerException with this message if the result is null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
