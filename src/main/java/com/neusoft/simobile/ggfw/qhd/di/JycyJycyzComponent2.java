/*
 * Wires JycyJycyzActivity to its presenter by turning an AppComponent and a JyCyzView into a small
 * provider graph. The builder collects both inputs, build() checks them, and the private
 * constructor runs initialize(), which creates each provider once. inject() then pulls the
 * presenter through that graph and stores it on the activity. The model and presenter are cached
 * per component instance, so repeated inject() calls on one component hand out the same presenter,
 * while a new component builds a new one.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJycyzModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJycyzModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJycyzPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJycyzPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJycyzActivity;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link JycyJycyzActivity} from the app component and the bound view.
 */
public final class JycyJycyzComponent2 implements JycyJycyzComponent {
  /**
   * Reads the repository manager from the app component; it and the other AppComponent-backed
   * provider fields are assigned once in initialize() and never replaced.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the model is created on the first get() and that same instance is
   * returned afterwards for the life of this component.
   */
  private Provider<JycyJycyzModel> jycyJycyzModelProvider;

  /**
   * Always yields the exact view object passed to the builder; the presenter factory receives it
   * as the presenter's view.
   */
  private Provider<JyCyzView> dataSourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached like the model provider, so every inject() on this component stores the same presenter.
   */
  private Provider<JycyJycyzPresenter> presenterProvider;

  /**
   * This is the only way to get a builder, because both Builder and the component constructor are
   * private.
   */
  public static JycyJycyzComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields as they are at the moment
   * its create() runs, so a provider must be assigned before a later line passes it on. Moving the
   * presenter line above the model line would hand the presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.jycyJycyzModelProvider = DoubleCheck.provider(JycyJycyzModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.dataSource is non-null here, because build() rejects a missing view before the
    // constructor runs.
    this.dataSourceProvider = InstanceFactory.create(builder.dataSource);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Nothing is built yet; the presenter, and through it the model, are only created on the first
    // presenterProvider.get().
    this.presenterProvider = DoubleCheck.provider(JycyJycyzPresenterFactory.create((Provider) jycyJycyzModelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(JycyJycyzActivity arg0) {
    // The instance returned by injectActivity is ignored, because the activity is filled in place.
    injectActivity(arg0);
  }

  private JycyJycyzActivity injectActivity(JycyJycyzActivity instance) {
    // The first call creates the presenter and its model, which asks the app component for the
    // repository manager, Gson and Application; later calls on this component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private JycyJycyzComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two inputs; each may be set more than once, and the last non-null value wins.
   */
  private static final class Builder implements JycyJycyzComponent.Builder {
    private AppComponent appComponent;

    private JyCyzView dataSource;

    @Override
    public JycyJycyzComponent.Builder appComponent(AppComponent appComponent) {
      // Delegates to the setter so the null check lives in one place; passing null throws
      // NullPointerException here rather than at build().
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public JycyJycyzComponent.Builder module(JyCyzView dataSource) {
      setDataSource(dataSource);
      return this;
    }

    @Override
    public JycyJycyzComponent build() {
      // Example: builder().appComponent(c).build() without module(...) passes this check and then
      // fails at the next one with an IllegalStateException naming JyCyzView.
      if(appComponent==null){
        throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
      }
      if(dataSource==null){
        throw new IllegalStateException(JyCyzView.class.getCanonicalName()+" must be set");
      }
      return new JycyJycyzComponent2(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDataSource(JyCyzView dataSource) {
      this.dataSource = Preconditions.checkNotNull(dataSource);
      return this;
    }
  }

  /**
   * Asks the app component again on every get() with no caching of its own; a null answer becomes
   * a NullPointerException at the point of use, not at build time.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager ret = component.repositoryManager();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Works like RepositoryManagerProvider, but for the Gson instance handed to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      Gson ret = component.gson();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * A single instance is passed to both the model and presenter factories, so both read the
   * Application through this one object.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application ret = component.application();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Used only by the presenter factory; a null handler from the app component surfaces when the
   * presenter is first built.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler ret = component.rxErrorHandler();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Same lookup-and-null-check pattern, for the image loader given to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      ImageLoader ret = component.imageLoader();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      AppManager ret = component.appManager();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }
}
