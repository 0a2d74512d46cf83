/*
 * Supplies SbkSLInformationEntryDxsActivity with a presenter made from the AppComponent's services
 * and a BlankView passed to the Builder. Nothing is cached. Each inject call builds a new
 * presenter factory, takes one presenter from it, and with it a new model that wraps only the
 * repository manager. The Builder demands both inputs before the component exists.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.BlankView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLInformationEntryDxsModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLInformationEntryDxsPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLInformationEntryDxsActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the college-student entry screen.
 */
public final class DaggerSbkSLInformationEntryDxsComponent implements SbkSLInformationEntryDxsActivityComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Kept as the component itself, so that app-level objects are looked up when inject runs rather
   * than once at construction.
   */
  private final AppComponent app;

  /**
   * The same view object goes to every presenter this component creates.
   */
  private final BlankView module;

  private DaggerSbkSLInformationEntryDxsComponent(Builder builder) {
    this.app = builder.appComponent;
    this.module = builder.module;
  }

  public static SbkSLInformationEntryDxsActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectSbkSLInformationEntryDxsActivity(SbkSLInformationEntryDxsActivity activity) {
    // The factory is dropped after its single get(), so two inject calls give two presenters and
    // two models. The lambdas defer the AppComponent lookups and their null checks until the
    // factory asks for them.
    BaseActivity_MembersInjector.injectMPresenter(activity, SbkSLInformationEntryDxsPresenterFactory.create(
        () -> new SbkSLInformationEntryDxsModel(Preconditions.checkNotNull(app.repositoryManager(), NON_NULL)),
        InstanceFactory.create(module),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)).get());
  }

  private static final class Builder implements SbkSLInformationEntryDxsActivityComponent.Builder {
    private AppComponent appComponent;

    private BlankView module;

    @Override
    public SbkSLInformationEntryDxsActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SbkSLInformationEntryDxsActivityComponent.Builder sbkSLInformationModule(BlankView sbkSLInformationModule) {
      this.module = Preconditions.checkNotNull(sbkSLInformationModule);
      return this;
    }

    @Override
    public SbkSLInformationEntryDxsActivityComponent build() {
      // The setters already reject null, so only an input that was never set reaches these checks,
      // and the AppComponent is reported first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BlankView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkSLInformationEntryDxsComponent(this);
    }
  }
}
