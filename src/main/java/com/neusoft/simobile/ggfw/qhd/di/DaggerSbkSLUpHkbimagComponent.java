/*
 * Gives SbkSLUpHkbimagActivity a presenter built from AppComponent services and the ShellView
 * supplied to the Builder. The component stores only those two inputs. Each inject call builds the
 * presenter factory anew, so no model or presenter outlives the call that made it.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLUpHkbimagModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpHkbimagPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpHkbimagActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the household-book photo step of the card application.
 */
public final class DaggerSbkSLUpHkbimagComponent implements SbkSLUpHkbimagActivityComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent app;

  private final ShellView module;

  /**
   * build() has already checked both fields, so they are non-null from here on.
   */
  private DaggerSbkSLUpHkbimagComponent(Builder builder) {
    this.app = builder.appComponent;
    this.module = builder.module;
  }

  public static SbkSLUpHkbimagActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SbkSLUpHkbimagActivity activity) {
    // Each call does one get(), which yields a fresh SbkSLUpHkbimagModel wrapping the repository
    // manager, together with the view and the app objects. A null from any AppComponent accessor
    // throws NullPointerException with NON_NULL at the moment the factory requests it.
    BaseActivity_MembersInjector.injectMPresenter(activity, SbkSLUpHkbimagPresenterFactory.create(
        () -> new SbkSLUpHkbimagModel(Preconditions.checkNotNull(app.repositoryManager(), NON_NULL)),
        InstanceFactory.create(module),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)).get());
  }

  private static final class Builder implements SbkSLUpHkbimagActivityComponent.Builder {
    private AppComponent appComponent;

    private ShellView module;

    @Override
    public SbkSLUpHkbimagActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SbkSLUpHkbimagActivityComponent.Builder module(ShellView shellView) {
      // A null argument fails immediately with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(shellView);
      return this;
    }

    @Override
    public SbkSLUpHkbimagActivityComponent build() {
      // Because of this order, an unset AppComponent is reported even when the view is missing as
      // well.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ShellView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSbkSLUpHkbimagComponent(this);
    }
  }
}
