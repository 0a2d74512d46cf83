/*
 * Builds one SbkReportLossPresenter from the AppComponent's services and an SbkInfoView3 view. It
 * hands that presenter to the report-loss activity and to the SbkGsOther and SbkGsOwn fragments.
 * The constructor chains providers in order: null-checking lambdas fetch app objects lazily, they
 * feed a memoized model, and the model, view and app objects feed a memoized presenter. Since the
 * presenter provider is wrapped in DoubleCheck, every inject call on one component instance passes
 * the same presenter. The Builder must receive both the AppComponent and the view before build()
 * is called.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModelB;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkReportLossModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkReportLossPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkReportLossPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkReportLossActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOther;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOwn;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the loss-report screen and its two tabs; each builds its own component, so each gets its
 * own model and presenter with itself as the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSbkReportLossComponent implements DaggerSbkActivityComponent {
  // Message of the NullPointerException thrown when an AppComponent accessor returns null. The
  // lambdas below run only when a factory asks for a value, so such a failure shows up on first
  // use, not during build().
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  // The first get() creates the model and then the presenter; every later get() returns that same
  // presenter.
  private Provider<SbkReportLossPresenter> presenterProvider;

  private DaggerSbkReportLossComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The raw cast retypes the memoized model provider as Provider<SbkModelB>, which is the form
    // passed to the presenter factory below.
    Provider<SbkModelB> modelProvider = (Provider) DoubleCheck.provider(SbkReportLossModelFactory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
        () -> Preconditions.checkNotNull(app.gson(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL)));
    // This needs modelProvider to be assigned already, because the factory keeps the provider
    // reference it is given. The view is wrapped as a provider that always returns the builder's
    // object.
    this.presenterProvider = DoubleCheck.provider(SbkReportLossPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
  }

  public static DaggerSbkActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SbkGsOther sbkGsOther) {
    // This fragment receives the same presenter instance as the activity and the other fragment
    // injected by this component.
    BaseFragment_MembersInjector.injectMPresenter(sbkGsOther, presenterProvider.get());
  }

  @Override
  public void inject(SbkReportLossActivity sbkReportLossActivity) {
    BaseActivity_MembersInjector.injectMPresenter(sbkReportLossActivity, presenterProvider.get());
  }

  @Override
  public void inject(SbkGsOwn sbkGsOwn) {
    BaseFragment_MembersInjector.injectMPresenter(sbkGsOwn, presenterProvider.get());
  }

  private static final class Builder implements DaggerSbkActivityComponent.Builder {
    private AppComponent appComponent;

    private SbkInfoView3 module;

    @Override
    public DaggerSbkActivityComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, so build() only has to catch
      // a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSbkActivityComponent.Builder module(SbkInfoView3 view3) {
      this.module = Preconditions.checkNotNull(view3);
      return this;
    }

    @Override
    public DaggerSbkActivityComponent build() {
      // The AppComponent is checked before the view, so it is the one named when both are missing.
      // The failure comes before any provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SbkInfoView3.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkReportLossComponent(this);
    }
  }
}
