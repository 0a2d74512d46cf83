/*
 * Gives SetPasswordActivity its presenter, which is created lazily from the AppComponent's
 * services and an EmptyView. The constructor delegates to initialize(). That method memoizes the
 * model provider, wraps the view as a constant provider, and feeds both, with the app services,
 * into a memoized presenter factory. inject then hands out that presenter, and build() must see
 * both inputs set first.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SetPasswordModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SetPasswordModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPasswordPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPasswordPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one SetPasswordActivity. The model and presenter are created once per component instance;
 * app-level objects are fetched from the app component on each request.
 */
public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  private Provider<SetPasswordModel> modelProvider;

  private Provider<EmptyView> view;

  private Provider<SetPasswordPresenter> presenterProvider;

  private DaggerSetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static SetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The method references bind app now, so a null AppComponent would fail on this line; build()
    // rules that out. The accessors themselves run only when the model is first created, and
    // whatever they return is passed on as it is.
    this.modelProvider = DoubleCheck.provider(
        SetPasswordModelFactory.create(app::repositoryManager, app::gson, app::application));
    // The setter and build() already guarantee that the view is non-null here.
    this.view = InstanceFactory.create(builder.view);
    // The raw Provider cast drops the generic type so that the model provider fits the factory's
    // parameter. The model must be assigned before this line is reached.
    this.presenterProvider = DoubleCheck.provider(
        SetPasswordPresenterFactory.create((Provider) modelProvider, view, app::rxErrorHandler,
            app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    // A second inject on the same component gives the same presenter, because presenterProvider is
    // memoized.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements SetPasswordComponent.Builder {
    private AppComponent appComponent;

    private EmptyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EmptyView view) {
      // A null argument fails here with NullPointerException; build() only catches a call that
      // never happened.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SetPasswordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EmptyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(this);
    }
  }
}
