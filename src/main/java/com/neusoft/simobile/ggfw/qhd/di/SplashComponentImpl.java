/*
 * Injects SplashActivity with a SplashPresenter, an RxPermissions object and an error handler. Its
 * Builder needs an AppComponent and a MessageUpAppView; build() rejects either one missing and
 * then calls initialize. initialize links pass-through factories over AppComponent into
 * SplashModelFactory, then passes the model, view and app-wide objects to SplashPresenterFactory.
 * The model, presenter and permissions providers are memoized, so repeated injection through one
 * component reuses them.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.neusoft.simobile.ggfw.qhd.di.module.PermissionsFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SplashModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SplashModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SplashPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SplashPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SplashActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SplashActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashComponentImpl implements SplashComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Memoized: the model is created on the first get() and reused after that.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * Constant provider for the MessageUpAppView; both the presenter and the permissions factory
   * read the view from it.
   */
  private Provider<MessageUpAppView> splashModuleProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * One presenter per component instance; injecting a second SplashActivity through the same
   * component hands it the same object.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Read by the injector to obtain the error handler without going through rxErrorHandlerFactory.
   */
  private AppComponent appComponent;

  private Provider<RxPermissions> rxPermissionsProvider;

  private SplashComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory takes it as an argument; reordering would
   * pass null into, for example, SplashPresenterFactory.create. Creation itself waits for the
   * first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    this.splashModuleProvider = InstanceFactory.create(builder.splashModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Arguments in SplashPresenterFactory.create's order: model, view, error handler, application,
    // image loader, app manager.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                splashModelProvider,
                splashModuleProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
    // Permissions come from PermissionsFactory over the same view provider and are memoized.
    this.rxPermissionsProvider = DoubleCheck.provider(PermissionsFactory.create(splashModuleProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void injectSplash(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Writes the presenter, then RxPermissions, then the error handler; a null handler from
   * AppComponent raises NullPointerException with the given message.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    SplashActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SplashActivityMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null immediately and return this; build() reports whichever required input is
   * still unset.
   */
  private static final class Builder implements SplashComponent.Builder {
    private MessageUpAppView splashModule;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setDataSource(MessageUpAppView splashUpAppView) {
      this.splashModule = Preconditions.checkNotNull(splashUpAppView);
      return this;
    }

    /**
     * The AppComponent check runs first, so that type is named when both inputs are missing.
     */
    @Override
    public SplashComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException(MessageUpAppView.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }
  }

  /**
   * Pass-through provider with no caching: each get() queries AppComponent and fails with
   * NullPointerException on null. The factories below work the same way.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model and the presenter factories.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Goes only to the presenter; the activity's error-handler field is filled from AppComponent
   * directly.
   */
  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last pass-through provider; only the presenter factory uses it.
   */
  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
