/*
 * Assembles the ChangeLoginPwdActivity graph from an AppComponent and an EmptyView2. The Builder
 * checks both inputs, the constructor runs initialize() to link the providers, and inject() takes
 * the presenter from the memoized provider. The model feeds the presenter, and repeated inject
 * calls on one component reuse that presenter.
 */
package com.neusoft.simobile.ggfw.qhd.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.simobile.ggfw.qhd.di.ChangeLoginPwdComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ChangeLoginPwdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ChangeLoginPwdModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChangeLoginPwdPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChangeLoginPwdPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ChangeLoginPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one ChangeLoginPwdActivity. The model and presenter are created once per component instance;
 * app-level objects are fetched from the app component on each request.
 */
public final class DaggerChangeLoginPwdComponent implements ChangeLoginPwdComponent {
  private Provider<ChangeLoginPwdModel> modelProvider;

  /**
   * Fixed-instance provider wrapping the view the Builder received.
   */
  private Provider<EmptyView2> view;

  private Provider<ChangeLoginPwdPresenter> presenterProvider;

  private DaggerChangeLoginPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static ChangeLoginPwdComponent.ChangeLoginPwdComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Method references bind to this app component now and call its accessors only when the model
    // factory asks for a value.
    this.modelProvider = DoubleCheck.provider(
        ChangeLoginPwdModelFactory.create(app::repositoryManager, app::gson, app::application));
    this.view = InstanceFactory.create(builder.view);
    // The raw cast lets the concrete model provider fill the factory's model parameter; the
    // unchecked warning is suppressed on this method.
    this.presenterProvider = DoubleCheck.provider(
        ChangeLoginPwdPresenterFactory.create((Provider) modelProvider, view, app::rxErrorHandler,
            app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(ChangeLoginPwdActivity activity) {
    // The first call builds the model and then the presenter; later calls return the stored
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ChangeLoginPwdComponent.ChangeLoginPwdComponentBuilder {
    private AppComponent appComponent;

    private EmptyView2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null fails here at once rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder changeLoginPwdModule(EmptyView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChangeLoginPwdComponent build() {
      // Throws IllegalStateException naming whichever input is missing, AppComponent checked
      // first, so build() never returns a component with a null dependency.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EmptyView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeLoginPwdComponent(this);
    }
  }
}
