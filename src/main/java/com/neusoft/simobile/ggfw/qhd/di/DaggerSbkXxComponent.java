/*
 * Supplies five card screens with one shared presenter, and gives three of them a shared loading
 * Dialog as well. The constructor links memoized providers in a fixed order: AppComponent lookups
 * feed the model, the model and view feed the presenter, and the same view feeds the dialog
 * factory. Each provider is memoized, so every activity injected through one component instance
 * gets identical presenter and dialog objects, while a second component gives new ones. The
 * Builder must receive the AppComponent and the SbkInfoView before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModel;
import com.neusoft.simobile.ggfw.qhd.di.module.SbkInfoDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkXxModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkNewTelActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlMobileCheckActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTelChangeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTelChangeInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTestYzmActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTestYzmInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkXxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkXxInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the five card screens that share SbkXxPresenter. Model, presenter and loading dialog are
 * made once per component instance; AppComponent lookups are repeated on each get().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSbkXxComponent implements SbkActivityComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  // The raw cast in the constructor narrows this provider to the SbkModel contract that the
  // presenter factory takes.
  private Provider<SbkModel> sbkModelProvider;

  // Always returns the builder's view. It is shared by the presenter and dialog factories, so both
  // see the same object.
  private Provider<SbkInfoView> viewProvider;

  private Provider<SbkXxPresenter> sbkXxPresenterProvider;

  private Provider<Dialog> dialogProvider;

  private DaggerSbkXxComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    this.sbkModelProvider = (Provider) DoubleCheck.provider(SbkXxModelFactory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
        () -> Preconditions.checkNotNull(app.gson(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL)));
    this.viewProvider = InstanceFactory.create(builder.module);
    // This must follow the model and view assignments. The factory captures the provider values at
    // this point, so fields that were still null would be passed on as null.
    this.sbkXxPresenterProvider = DoubleCheck.provider(SbkXxPresenterFactory.create(sbkModelProvider, viewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
    // The dialog depends only on the view, not on the presenter or model.
    this.dialogProvider = DoubleCheck.provider(SbkInfoDialogFactory.create(viewProvider));
  }

  public static SbkActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectSlMobileCheckActivity(SbkSlMobileCheckActivity activity) {
    // Gets the presenter only; this screen receives no dialog.
    BaseActivity_MembersInjector.injectMPresenter(activity, sbkXxPresenterProvider.get());
  }

  @Override
  public void injectTestYzmActivity(SbkTestYzmActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, sbkXxPresenterProvider.get());
    // For example, if one component injects SbkXxActivity and then this activity, this activity
    // receives the presenter and dialog objects the first one already got.
    SbkTestYzmInjector.injectDialog(activity, dialogProvider.get());
  }

  @Override
  public void injectTelChangeActivity(SbkTelChangeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, sbkXxPresenterProvider.get());
    SbkTelChangeInjector.injectDialog(activity, dialogProvider.get());
  }

  @Override
  public void injectXxActivity(SbkXxActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, sbkXxPresenterProvider.get());
    SbkXxInjector.injectDialog(activity, dialogProvider.get());
  }

  @Override
  public void injectNewTelActivity(SbkNewTelActivity activity) {
    // Gets the presenter only, like SbkSlMobileCheckActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, sbkXxPresenterProvider.get());
  }

  private static final class Builder implements SbkActivityComponent.Builder {
    private AppComponent appComponent;

    private SbkInfoView module;

    @Override
    public SbkActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SbkActivityComponent.Builder module(SbkInfoView module) {
      // A null argument fails at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SbkActivityComponent build() {
      // Reached only when a setter was never called. The failure comes before any provider is
      // built.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SbkInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkXxComponent(this);
    }
  }
}
