/*
 * Builds the RegisterSetPwdActivity dependencies from the AppComponent and an ActivityView3.
 * initialize() creates the model provider, wraps the view, and then builds the presenter provider
 * and a dialog provider from that same view. inject() sets the presenter before the dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import com.neusoft.simobile.ggfw.qhd.di.module.ModuleDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivityDialogInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterSetPwdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RegisterSetPwdModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterSetPwdPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterSetPwdPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one RegisterSetPwdActivity. The model and presenter are created once per component instance;
 * app-level objects are fetched from the app component on each request.
 */
public final class DaggerRegisterSetPwdComponent implements RegisterSetPwdComponent {
  private Provider<RegisterSetPwdModel> modelProvider;

  /**
   * The builder's ActivityView3, read by both the presenter factory and the dialog factory.
   */
  private Provider<ActivityView3> view;

  private Provider<RegisterSetPwdPresenter> presenterProvider;

  /**
   * DoubleCheck-wrapped, so one Dialog serves every injection through this component.
   */
  private Provider<Dialog> dialogProvider;

  private DaggerRegisterSetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisterSetPwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the warning raised by the raw Provider cast in the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the method references, which call the AppComponent's accessors each time they
    // are invoked.
    final AppComponent app = builder.appComponent;
    this.modelProvider = DoubleCheck.provider(
        RegisterSetPwdModelFactory.create(app::repositoryManager, app::gson, app::application));
    // Set before the presenter and dialog providers because both factories take this field; a
    // later assignment would give them null.
    this.view = InstanceFactory.create(builder.view);
    // The presenter receives the cached model provider, so any model it obtains is the single
    // instance for this component.
    this.presenterProvider = DoubleCheck.provider(
        RegisterSetPwdPresenterFactory.create((Provider) modelProvider, view, app::rxErrorHandler,
            app::application, app::imageLoader, app::appManager));
    this.dialogProvider = DoubleCheck.provider(ModuleDialogFactory.create(view));
  }

  @Override
  public void inject(RegisterSetPwdActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    RegisterSetPwdActivityDialogInjector.injectDialog(activity, dialogProvider.get());
  }

  private static final class Builder implements RegisterSetPwdComponent.Builder {
    private AppComponent appComponent;

    private ActivityView3 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ActivityView3 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RegisterSetPwdComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, a builder with only the AppComponent set fails here with
      // com.neusoft.simobile.ggfw.qhd.contract.ActivityView3 must be set.
      if (view == null) {
        throw new IllegalStateException(ActivityView3.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterSetPwdComponent(this);
    }
  }
}
