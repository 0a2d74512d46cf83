/*
 * Supplies the settings screens (SettingActivity, AccountSafeActivity, QuitCheckSbkActivity,
 * QuitTestTelActivity) with one SettingPresenter and their helpers. builder() returns a Builder
 * that needs an AppComponent and an UpAppView; build() validates both and runs initialize.
 * initialize chains pass-through factories over AppComponent into SettingModelFactory, then feeds
 * the model, view and app-wide objects into SettingPresenterFactory. The presenter, model,
 * RxPermissions and Dialog are memoized per component instance, so every settings activity
 * injected through one component shares them. Each inject method writes a different subset of
 * these into its activity.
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
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.di.module.ActivityDialogFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory6;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SettingModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SettingModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountSafeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountSafeActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitCheckSbkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitCheckSbkActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitTestTelActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitTestTelActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingComponentImpl implements SettingComponent {
  /**
   * Each of these pass-through providers calls AppComponent afresh on every get().
   */
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Memoized model: built on the first get() from the repository manager, Gson and Application,
   * then reused.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * Constant provider over the UpAppView from the Builder; it is the source for the presenter,
   * permissions and dialog factories.
   */
  private Provider<UpAppView> settingModuleProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Single presenter per component, injected into all four activities.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Memoized, so SettingActivity and AccountSafeActivity injected by one component get the same
   * RxPermissions object.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Used directly by two injectors to fetch the error handler, bypassing rxErrorHandlerFactory.
   */
  private AppComponent appComponent;

  /**
   * Memoized dialog shared by AccountSafeActivity, QuitCheckSbkActivity and QuitTestTelActivity.
   */
  private Provider<Dialog> dialogProvider;

  private SettingComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is load-bearing: settingModelProvider and settingModuleProvider must be set
   * before SettingPresenterFactory.create receives them, or it would capture null. DoubleCheck
   * wrapping delays each creation until the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    // InstanceFactory holds the already null-checked module from the Builder.
    this.settingModuleProvider = InstanceFactory.create(builder.settingModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Arguments follow SettingPresenterFactory.create's order: model, view, error handler,
    // application, image loader, app manager.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                settingModelProvider,
                settingModuleProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
    // Permissions and dialog both derive from the same view provider as the presenter.
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            RxPermissionsFactory6.create(settingModuleProvider));
    this.appComponent = builder.appComponent;
    this.dialogProvider =
        DoubleCheck.provider(
            ActivityDialogFactory2.create(settingModuleProvider));
  }

  /**
   * The four public methods each forward to a private injector whose returned instance is ignored.
   */
  @Override
  public void injectQuitTestTelActivity(QuitTestTelActivity quitTestTelActivity) {
    injectQuitTestTelActivity2(quitTestTelActivity);
  }

  @Override
  public void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity) {
    injectAccountSafeActivity2(accountSafeActivity);
  }

  @Override
  public void injectSettingActivity(SettingActivity settingActivity) {
    injectSettingActivity2(settingActivity);
  }

  @Override
  public void injectQuitCheckSbkActivity(QuitCheckSbkActivity quitCheckSbkActivity) {
    injectQuitCheckSbkActivity2(quitCheckSbkActivity);
  }

  /**
   * The fullest injection in this component: presenter, shared dialog, shared RxPermissions, and
   * an error handler read from AppComponent that raises NullPointerException with the given
   * message if null.
   */
  private AccountSafeActivity injectAccountSafeActivity2(AccountSafeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    AccountSafeActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    AccountSafeActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    AccountSafeActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the presenter and the shared dialog.
   */
  private QuitCheckSbkActivity injectQuitCheckSbkActivity2(QuitCheckSbkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    QuitCheckSbkActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Same two fields as QuitCheckSbkActivity: presenter and dialog.
   */
  private QuitTestTelActivity injectQuitTestTelActivity2(QuitTestTelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    QuitTestTelActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * No dialog here: presenter, RxPermissions, then the error handler fetched directly from
   * AppComponent.
   */
  private SettingActivity injectSettingActivity2(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    SettingActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SettingActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters null-check eagerly (NullPointerException) and return this; calling one twice keeps the
   * latest value.
   */
  private static final class Builder implements SettingComponent.Builder {
    private UpAppView settingModule;

    private AppComponent appComponent;

    @Override
    public Builder settingModule(UpAppView module) {
      this.settingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Checks AppComponent first, then the module, so when both are missing the error names
     * AppComponent.
     */
    @Override
    public SettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        throw new IllegalStateException(UpAppView.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }
  }

  /**
   * Each get() re-reads AppComponent and rejects null with NullPointerException; the five
   * factories below repeat this for their own types.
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
   * Shared by the model and presenter factories.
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
   * Consumed only by the presenter factory; the activity error-handler fields are filled directly
   * from AppComponent instead.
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
   * Passed only to the presenter factory.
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
   * The final pass-through provider, again consumed only by the presenter.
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
