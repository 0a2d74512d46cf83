/*
 * Injects SbkSlshcxActivity with a presenter that is made anew on each inject call from
 * AppComponent services and an SbkStatusView. This class and its Builder implement no component
 * interface, so callers use them by their own types. The private Builder constructor makes
 * builder() the only way in, and build() refuses to run until both inputs are set.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSlshcxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlshcxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlshcxActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the application status query screen.
 */
public final class DaggerSbkSlshcxComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent app;

  private final SbkStatusView module;

  private DaggerSbkSlshcxComponent(Builder builder) {
    this.app = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so each call yields a new model and a new presenter. AppComponent
   * accessors run only when the factory requests them, and a null result throws
   * NullPointerException.
   */
  public void inject(SbkSlshcxActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, SbkSlshcxPresenterFactory.create(
        () -> new SbkSlshcxModel(Preconditions.checkNotNull(app.repositoryManager(), NON_NULL)),
        InstanceFactory.create(module),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SbkStatusView module;

    /**
     * Private, so a Builder can come only from builder().
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SbkStatusView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, with the AppComponent checked
     * first. The setters already rule out null.
     */
    public DaggerSbkSlshcxComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SbkStatusView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkSlshcxComponent(this);
    }
  }
}
