/*
 * Assembles what RegisterFaceSetPhoneActivity needs: a presenter and a Dialog. builder() returns a
 * Builder that must receive an AppComponent and a FinishView; build() verifies both, and the
 * constructor runs initialize. initialize chains providers so the model feeds the presenter and
 * the view feeds both the presenter and the dialog. Objects taken from the AppComponent are
 * requested anew on each get(). The model, presenter and dialog sit behind DoubleCheck and are
 * built once per component. inject sets the presenter, then the dialog, on the activity.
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
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;
import com.neusoft.simobile.ggfw.qhd.di.module.FinishDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterFaceSetPhoneModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterFaceSetPhoneModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterFaceSetPhonePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterFaceSetPhonePresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterFaceSetPhoneActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterFaceSetPhoneActivityDialogInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterFaceSetPhoneComponent implements RegisterFaceSetPhoneComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() calls the model factory with the repository manager, Gson and Application
   * providers; the result is kept and returned on every later call.
   */
  private Provider<RegisterFaceSetPhoneModel> registerFaceSetPhoneModelProvider;

  /**
   * Constant provider around the builder's FinishView, read by both the presenter and dialog
   * factories.
   */
  private Provider<FinishView> view;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Built lazily on the first injection and then reused, so a second inject through the same
   * component hands over the same presenter.
   */
  private Provider<RegisterFaceSetPhonePresenter> getRegisterFaceSetPhonePresenterProvider;

  private Provider<Dialog> provideDialogProvider;

  /**
   * Reachable only from Builder.build, which has already checked that appComponent and view are
   * set.
   */
  private DaggerRegisterFaceSetPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisterFaceSetPhoneComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers are assigned before any factory that consumes them; moving a factory above
    // its inputs would hand it a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.registerFaceSetPhoneModelProvider =
        DoubleCheck.provider(
            RegisterFaceSetPhoneModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory holds the FinishView directly; build() guarantees it is non-null.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast on the model provider lets it match the factory's parameter; the
    // unchecked suppression on this method covers it.
    this.getRegisterFaceSetPhonePresenterProvider =
        DoubleCheck.provider(
            RegisterFaceSetPhonePresenterFactory.create(
                (Provider) registerFaceSetPhoneModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The dialog depends only on the view, so creating it never touches the model or presenter.
    this.provideDialogProvider =
        DoubleCheck.provider(FinishDialogFactory.create(view));
  }

  /**
   * Calling get() on the presenter provider is what first creates the model; the dialog is then
   * taken from its own memoized provider.
   */
  private RegisterFaceSetPhoneActivity injectRegisterFaceSetPhoneActivity(
      RegisterFaceSetPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, getRegisterFaceSetPhonePresenterProvider.get());
    RegisterFaceSetPhoneActivityDialogInjector.injectDialog(instance, provideDialogProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterFaceSetPhoneActivity activity) {
    injectRegisterFaceSetPhoneActivity(activity);
  }

  /**
   * Holds the AppComponent and FinishView until build(). registerFaceSetPhoneModule and
   * appComponent forward to the setters and return this.
   */
  private static final class Builder implements RegisterFaceSetPhoneComponent.Builder {
    private AppComponent appComponent;

    private FinishView view;

    @Override
    public RegisterFaceSetPhoneComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public RegisterFaceSetPhoneComponent.Builder registerFaceSetPhoneModule(FinishView t) {
      setView(t);
      return this;
    }

    @Override
    public RegisterFaceSetPhoneComponent build() {
      // Missing inputs are reported by type name; for example, omitting registerFaceSetPhoneModule
      // gives a message saying FinishView must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FinishView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterFaceSetPhoneComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException; a repeated call simply overwrites the
      // stored value.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setView(FinishView t) {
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
      // No caching here: every get() asks AppComponent again, and a null answer throws
      // NullPointerException with the message shown.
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
