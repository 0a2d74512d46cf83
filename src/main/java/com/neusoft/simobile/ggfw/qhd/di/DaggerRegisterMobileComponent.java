/*
 * Builds the RegisterMobileActivity dependencies from the AppComponent and a NotifyView.
 * initialize() creates the model provider, wraps the view, then builds the presenter provider and
 * a dialog provider over that same view. inject() sets the presenter first and the dialog second.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import com.neusoft.simobile.ggfw.qhd.di.module.NotifyDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivityDialogInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterMobileModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterMobileModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterMobilePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterMobilePresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one RegisterMobileActivity. The model and presenter are created once per component instance;
 * app-level objects are fetched from the app component on each request.
 */
public final class DaggerRegisterMobileComponent implements RegisterMobileComponent {
  private Provider<RegisterMobileModel> modelProvider;

  /**
   * Wraps the builder's NotifyView; both the presenter factory and the dialog factory read it.
   */
  private Provider<NotifyView> view;

  private Provider<RegisterMobilePresenter> presenterProvider;

  /**
   * Cached, so every inject through this component sets the same Dialog.
   */
  private Provider<Dialog> dialogProvider;

  private DaggerRegisterMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisterMobileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast on modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The method references capture this AppComponent and call its accessors whenever the
    // factories ask.
    final AppComponent app = builder.appComponent;
    this.modelProvider = DoubleCheck.provider(
        RegisterMobileModelFactory.create(app::repositoryManager, app::gson, app::application));
    // Assigned before the presenter and dialog lines, which read this field; moving it later would
    // pass them null.
    this.view = InstanceFactory.create(builder.view);
    // modelProvider is handed over as a raw Provider, dropping its generic type.
    this.presenterProvider = DoubleCheck.provider(
        RegisterMobilePresenterFactory.create((Provider) modelProvider, view, app::rxErrorHandler,
            app::application, app::imageLoader, app::appManager));
    this.dialogProvider = DoubleCheck.provider(NotifyDialogFactory.create(view));
  }

  @Override
  public void inject(RegisterMobileActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    RegisterMobileActivityDialogInjector.injectDialog(activity, dialogProvider.get());
  }

  private static final class Builder implements RegisterMobileComponent.Builder {
    private AppComponent appComponent;

    private NotifyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder registerMobileModule(NotifyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RegisterMobileComponent build() {
      // Both checks run only at build(); for example, a builder given only the NotifyView throws
      // with AppComponent's canonical name followed by must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NotifyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterMobileComponent(this);
    }
  }
}
