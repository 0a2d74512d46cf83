/*
 * Wires SetPassWithTelActivity. The Builder takes an AppComponent and an EmptyViewA, and
 * initialize turns them into providers for a model and a presenter. Each is memoized with
 * DoubleCheck, so it is built once per component. Nested factories fetch app-wide services from
 * the AppComponent on each call. inject sets only the activity's mPresenter field.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SetPassWithTelModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SetPassWithTelModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPassWithTelPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPassWithTelPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPassWithTelActivity;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPassWithTelComponent2 implements SetPassWithTelComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<SetPassWithTelModel> setPassWithTelModelProvider;

  private Provider<EmptyViewA> activityModule;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * The memoized presenter, shared by every inject call on this component.
   */
  private Provider<SetPassWithTelPresenter> presenterProvider;

  public static SetPassWithTelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must be assigned before presenterProvider, because the presenter factory
   * keeps the provider it is given. The DoubleCheck wrappers call their factories only on the
   * first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.setPassWithTelModelProvider =
        DoubleCheck.provider(
            SetPassWithTelModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    // Wraps the EmptyViewA from the builder. Each get() returns that same object, and it is handed
    // to the presenter factory.
    this.activityModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Presenter inputs, in order: the memoized model, the EmptyViewA, then the RxErrorHandler,
    // Application, ImageLoader and AppManager factories. These factories read from the
    // AppComponent whenever the presenter factory asks.
    this.presenterProvider =
        DoubleCheck.provider(
            SetPassWithTelPresenterFactory.create(
                (Provider) setPassWithTelModelProvider,
                activityModule,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  /**
   * Sets only mPresenter. The first call builds the model and presenter, and a later inject
   * through the same component gets the same presenter instance.
   */
  private SetPassWithTelActivity injectSetPassWithTelActivity(SetPassWithTelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SetPassWithTelActivity registerOneActivity) {
    injectSetPassWithTelActivity(registerOneActivity);
  }

  /**
   * Private, so construction goes through Builder.build() and both inputs are known to be non-null
   * before initialize runs.
   */
  private SetPassWithTelComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the two inputs until build(). appComponent and module forward to setAppComponent and
   * setActivityModule, which throw NullPointerException on null, so a null never reaches a field.
   * build() throws IllegalStateException when a value was never supplied, for example naming
   * EmptyViewA when module was skipped.
   */
  private static final class Builder implements SetPassWithTelComponent.Builder {
    private AppComponent appComponent;

    private EmptyViewA module;

    @Override
    public SetPassWithTelComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public SetPassWithTelComponent.Builder module(EmptyViewA module) {
      this.setActivityModule(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(EmptyViewA module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SetPassWithTelComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(EmptyViewA.class.getCanonicalName() + " must be set");
      }
      return new SetPassWithTelComponent2(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching, and turns a null return
   * into a NullPointerException with the message below. The five factories that follow do the same
   * for their own AppComponent method.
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
