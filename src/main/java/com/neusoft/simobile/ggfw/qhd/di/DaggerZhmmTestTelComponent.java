/*
 * Supplies ZhmmTestTelActivity with a presenter built from a RefreshView3 and the services exposed
 * by the AppComponent. initialize() chains three providers in order: a memoized model fed by
 * AppComponent method references, a constant view provider, and a memoized presenter that takes
 * both. The Builder names its view setter zhmmTestTelModule, and build() rejects a component
 * missing either input.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmTestTelModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZhmmTestTelModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTestTelPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTestTelPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmTestTelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one ZhmmTestTelActivity. The model and presenter are created once per component instance;
 * app-level objects are fetched from the app component on each request.
 */
public final class DaggerZhmmTestTelComponent implements ZhmmTestTelComponent {
  private Provider<ZhmmTestTelModel> modelProvider;

  private Provider<RefreshView3> view;

  private Provider<ZhmmTestTelPresenter> presenterProvider;

  private DaggerZhmmTestTelComponent(Builder builder) {
    initialize(builder);
  }

  public static ZhmmTestTelComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Binding app::repositoryManager and the other references evaluates app immediately, which
    // build() guarantees is non-null. The accessors are called only when the model is first
    // needed.
    this.modelProvider = DoubleCheck.provider(
        ZhmmTestTelModelFactory.create(app::repositoryManager, app::gson, app::application));
    this.view = InstanceFactory.create(builder.view);
    // The model and view providers must be in place before this line. The raw cast fits the model
    // provider to the factory's declared parameter type.
    this.presenterProvider = DoubleCheck.provider(
        ZhmmTestTelPresenterFactory.create((Provider) modelProvider, view, app::rxErrorHandler,
            app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(ZhmmTestTelActivity activity) {
    // On the first call the presenter, and through it the model, is created; later calls on this
    // component reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ZhmmTestTelComponent.Builder {
    private AppComponent appComponent;

    private RefreshView3 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder zhmmTestTelModule(RefreshView3 view) {
      // Null is rejected immediately, so build() sees either a real view or nothing at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZhmmTestTelComponent build() {
      // An unset AppComponent is reported before an unset view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RefreshView3.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhmmTestTelComponent(this);
    }
  }
}
