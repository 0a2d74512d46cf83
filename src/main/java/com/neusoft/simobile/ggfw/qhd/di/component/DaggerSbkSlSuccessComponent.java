/*
 * Injects SbkSlSuccessActivity from an AppComponent and a MessageView2 without memoizing anything.
 * The component only stores its two inputs; each inject call builds a new presenter factory, asks
 * it once, and so gives the activity a new presenter and a new model.
 */
package com.neusoft.simobile.ggfw.qhd.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSlSuccessModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlSuccessPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlSuccessActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the screen that closes a card application.
 */
public final class DaggerSbkSlSuccessComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Set once from the Builder, which has already rejected null.
   */
  private final AppComponent app;

  private final MessageView2 module;

  private DaggerSbkSlSuccessComponent(Builder builder) {
    this.app = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void injectSbkSlSuccessActivity(SbkSlSuccessActivity activity) {
    // The model is constructed with the repository manager only; the other lambdas call the
    // AppComponent when the presenter factory asks for them, throwing NullPointerException with
    // NON_NULL if one returns null.
    BaseActivity_MembersInjector.injectMPresenter(activity, SbkSlSuccessPresenterFactory.create(
        () -> new SbkSlSuccessModel(Preconditions.checkNotNull(app.repositoryManager(), NON_NULL)),
        InstanceFactory.create(module),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MessageView2 module;

    /**
     * Private, so builder() is the only way to start a component.
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MessageView2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, checking AppComponent before
     * MessageView2.
     */
    public DaggerSbkSlSuccessComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MessageView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkSlSuccessComponent(this);
    }
  }
}
