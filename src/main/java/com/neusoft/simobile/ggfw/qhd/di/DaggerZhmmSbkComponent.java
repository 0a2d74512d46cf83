/*
 * Supplies ZhmmSbkActivity with a presenter and a Dialog. A Builder from builder() must be given
 * an AppComponent and an ActivityStubView before build() succeeds. The constructor then runs
 * initialize, which links the AppComponent-backed providers into a model provider, the model into
 * a presenter provider, and the view into both the presenter and an AlertDialogFactory provider.
 * The model, presenter and dialog are memoized through DoubleCheck, so one component instance
 * creates each at most once. inject places the presenter and then the dialog onto the activity.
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
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.simobile.ggfw.qhd.di.module.AlertDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmSbkModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmSbkModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmSbkPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmSbkPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmSbkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmSbkActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZhmmSbkComponent implements ZhmmSbkComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Creates the model on its first get() from the repository manager, Gson and Application
   * providers; later calls return the same object.
   */
  private Provider<ZhmmSbkModel> zhmmSbkModelProvider;

  /**
   * Returns the ActivityStubView given to the builder every time; the presenter and the dialog
   * both receive this one view.
   */
  private Provider<ActivityStubView> view;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter: every activity injected through this component instance gets the same one.
   */
  private Provider<ZhmmSbkPresenter> getZhmmSbkPresenterProvider;

  /**
   * Dialog from AlertDialogFactory, built once from the view on first use.
   */
  private Provider<Dialog> provideDialogProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private DaggerZhmmSbkComponent(Builder builder) {
    initialize(builder);
  }

  public static ZhmmSbkComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Inputs are assigned ahead of the factories that take them; if the order were swapped, a
    // factory would be created with a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.zhmmSbkModelProvider =
        DoubleCheck.provider(
            ZhmmSbkModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Constant provider for the builder's view; build() has ruled out null.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast fits the model provider to the factory's parameter and is why
    // unchecked warnings are suppressed on this method.
    this.getZhmmSbkPresenterProvider =
        DoubleCheck.provider(
            ZhmmSbkPresenterFactory.createFactory(
                (Provider) zhmmSbkModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Depends on the view alone, so the dialog can be built without creating the model or
    // presenter.
    this.provideDialogProvider = DoubleCheck.provider(AlertDialogFactory.create(view));
  }

  /**
   * The presenter's get() runs first and, on first use, builds the model too; the dialog then
   * comes from its own memoized provider.
   */
  private ZhmmSbkActivity injectZhmmSbkActivity(ZhmmSbkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getZhmmSbkPresenterProvider.get());
    ZhmmSbkActivityMembersInjector.injectDialog(instance, provideDialogProvider.get());
    return instance;
  }

  @Override
  public void inject(ZhmmSbkActivity activity) {
    injectZhmmSbkActivity(activity);
  }

  /**
   * The interface methods appComponent and zhmmSbkModule hand off to the setters and return this
   * so calls can be chained.
   */
  private static final class Builder implements ZhmmSbkComponent.Builder {
    private AppComponent appComponent;

    private ActivityStubView view;

    @Override
    public ZhmmSbkComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ZhmmSbkComponent.Builder zhmmSbkModule(ActivityStubView t) {
      setView(t);
      return this;
    }

    @Override
    public ZhmmSbkComponent build() {
      // Each missing input raises IllegalStateException with the type's name; leaving out
      // zhmmSbkModule reports that ActivityStubView must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityStubView.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhmmSbkComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setView(ActivityStubView t) {
      // A null argument throws NullPointerException here, before build(); setting twice keeps only
      // the latest value.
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
      // Not cached: each get() queries AppComponent again and throws NullPointerException with
      // this message if it returns null.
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
