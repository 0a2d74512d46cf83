/*
 * Wires the login screens (LoginActivity, LoginOtherActivity, AttestationActivity) to one
 * LoginPresenter and its helper objects. A caller gets a Builder from builder(), supplies an
 * AppComponent and a LoginView, and build() creates the component, whose initialize step assembles
 * a chain of providers. Small pass-through factories pull application-wide objects out of
 * AppComponent and feed LoginModelFactory; the model, the view and those objects then feed
 * LoginPresenterFactory. Each inject method pulls from these providers and writes into the
 * activity's fields. DoubleCheck-wrapped providers hand out one instance per component, so
 * activities injected through the same component share the presenter, dialog and permissions
 * objects.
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
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.simobile.ggfw.qhd.di.module.LoginDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory4;
import com.neusoft.simobile.ggfw.qhd.mvp.model.LoginModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.LoginModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LoginPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LoginPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AttestationActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AttestationActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginOtherActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginOtherActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Reads the repository manager from AppComponent on each get(); it is one of the three inputs to
   * the model factory.
   */
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Memoized: the first get() builds the LoginModel, and every later get() on this component
   * returns that same instance.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Always yields the LoginView passed to the Builder; the presenter, dialog and permissions
   * factories all take it as their view source.
   */
  private Provider<LoginView> loginModuleProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Memoized presenter, shared by every activity this component injects.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Kept so the inject methods can fetch the error handler straight from AppComponent rather than
   * through rxErrorHandlerFactory.
   */
  private AppComponent appComponent;

  private Provider<Dialog> dialogProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are set.
   */
  private LoginComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a later factory, or that
   * factory would receive null. For example, loginModelProvider and loginModuleProvider must exist
   * before LoginPresenterFactory.create runs. DoubleCheck defers the actual creation of each
   * object until its first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    // All three model inputs come from AppComponent through the pass-through factories.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    this.loginModuleProvider = InstanceFactory.create(builder.loginModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Six inputs, in the order LoginPresenterFactory.create takes them: model, view, error
    // handler, application, image loader and app manager.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                loginModelProvider,
                loginModuleProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
    this.appComponent = builder.appComponent;
    // The dialog and RxPermissions are both derived from the LoginView and memoized. A
    // LoginActivity and a LoginOtherActivity injected by one component therefore receive the same
    // Dialog object.
    this.dialogProvider =
        DoubleCheck.provider(
            LoginDialogFactory.create(loginModuleProvider));
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            RxPermissionsFactory4.create(loginModuleProvider));
  }

  /**
   * The public entry points only delegate to the private injectors, and the instance those return
   * is discarded.
   */
  @Override
  public void injectLoginOther(LoginOtherActivity loginOtherActivity) {
    injectLoginOtherActivity(loginOtherActivity);
  }

  @Override
  public void injectLogin(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void injectAttestation(AttestationActivity attestationActivity) {
    injectAttestationActivity(attestationActivity);
  }

  /**
   * Sets the base presenter, then the error handler. The handler is read directly from
   * AppComponent, and a null result raises NullPointerException with the given message.
   */
  private AttestationActivity injectAttestationActivity(AttestationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    AttestationActivityMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * LoginActivity receives the most dependencies of the three: presenter, dialog, RxPermissions
   * and error handler, in that order.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    LoginActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    LoginActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter and the dialog; the dialog goes into the loading-dialog field and is the
   * same memoized instance LoginActivity gets.
   */
  private LoginOtherActivity injectLoginOtherActivity(LoginOtherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginOtherActivity_MembersInjector.injectLoadingDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once with NullPointerException and
   * return this for chaining; a second call to a setter replaces the earlier value.
   */
  private static final class Builder implements com.neusoft.simobile.ggfw.qhd.di.LoginComponent.Builder {
    private LoginView loginModule;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setDataSource(LoginView loginView) {
      this.loginModule = Preconditions.checkNotNull(loginView);
      return this;
    }

    /**
     * Missing inputs are reported here as IllegalStateException naming the unset type. For
     * example, building without setDataSource passes the AppComponent check and then fails on the
     * LoginView check.
     */
    @Override
    public com.neusoft.simobile.ggfw.qhd.di.LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginView.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }
  }

  /**
   * Pass-through provider: each get() asks AppComponent again, with no caching, and fails with
   * NullPointerException if it returns null. The five factories below follow the same pattern for
   * their own types.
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
   * Used twice, by the model factory and by the presenter factory, so both read the same
   * AppComponent source.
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
   * Feeds only the presenter; the activities' error-handler fields bypass it and call AppComponent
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

  /**
   * Consumed only by the presenter factory.
   */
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
   * Last of the pass-through providers; like the image loader, only the presenter factory consumes
   * it.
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
