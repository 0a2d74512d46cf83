/*
 * Builds one graph serving two screens, SbkFwmmResetActivity and SbkJgActivity, from an
 * AppComponent and an SbkInfoView2. The constructor links a memoized model, the view as a fixed
 * instance, a memoized presenter over model, view and app-wide services, and a memoized progress
 * dialog over the same view. Both inject methods read the same two memoized providers, so if one
 * component injects both activities they receive the same presenter and the same dialog.
 */
package com.neusoft.simobile.ggfw.qhd.di.component;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkComponent;
import com.neusoft.simobile.ggfw.qhd.di.module.ProgressDialogFactory3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkFwmmResetModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkFwmmResetPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkFwmmResetPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkFwmmResetActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkFwmmResetActivityInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkJgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkJgActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the service-password reset and the loss-cancel screens: model, presenter and loading
 * dialog, made once per component instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSbkFwmmResetComponent implements DaggerSbkComponent {
  // Text of the NullPointerException raised when an AppComponent accessor yields null.
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SbkFwmmResetPresenter> presenterProvider;

  private Provider<Dialog> dialogProvider;

  private DaggerSbkFwmmResetComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // Memoized, so the first presenter request creates the model and later ones reuse it; the raw
    // cast presents the concrete model provider as a Provider of the SbkInfoModel contract.
    Provider<SbkInfoModel> modelProvider = (Provider) DoubleCheck.provider(SbkFwmmResetModelFactory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
        () -> Preconditions.checkNotNull(app.gson(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL)));
    // The Builder stores the view in a field called module; InstanceFactory returns that object on
    // each get().
    Provider<SbkInfoView2> viewProvider = InstanceFactory.create(builder.module);
    this.presenterProvider = DoubleCheck.provider(SbkFwmmResetPresenterFactory.create(modelProvider, viewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
    // Takes the same viewProvider as the presenter, so presenter and dialog refer to one view.
    this.dialogProvider = DoubleCheck.provider(ProgressDialogFactory3.create(viewProvider));
  }

  // Returns the private Builder typed as the interface's Builder, the only way for callers to
  // obtain one.
  public static DaggerSbkComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SbkFwmmResetActivity sbkFwmmResetActivity) {
    BaseActivity_MembersInjector.injectMPresenter(sbkFwmmResetActivity, presenterProvider.get());
    SbkFwmmResetActivityInjector.injectDialog(sbkFwmmResetActivity, dialogProvider.get());
  }

  @Override
  public void inject(SbkJgActivity sbkJgActivity) {
    // Same providers as the other inject method; only the dialog injector differs per activity
    // type.
    BaseActivity_MembersInjector.injectMPresenter(sbkJgActivity, presenterProvider.get());
    SbkJgActivityInjector.injectDialog(sbkJgActivity, dialogProvider.get());
  }

  private static final class Builder implements DaggerSbkComponent.Builder {
    private AppComponent appComponent;

    private SbkInfoView2 module;

    @Override
    public DaggerSbkComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSbkComponent.Builder module(SbkInfoView2 view) {
      // Rejects a null view as soon as it is set.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSbkComponent build() {
      // Example: build() after only module(view) throws IllegalStateException naming AppComponent,
      // because that check runs first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SbkInfoView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkFwmmResetComponent(this);
    }
  }
}
