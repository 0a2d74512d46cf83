/*
 * Wires LdjctsActivity, LdjctsResultActivity and YgbaActivity from the AppComponent and a
 * PlainView. The constructor builds a cached model and, over it, a cached presenter; each inject
 * method only sets that presenter on its activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.LdjctsModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LdjctsPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LdjctsPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.YgbaActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the presenter shared by the three labour-relations screens.
 */
public final class DaggerLdjctsComponent implements LdjctsComponent {
  /**
   * The only field; DoubleCheck means one presenter per component instance, however many
   * activities are injected.
   */
  private Provider<LdjctsPresenter> presenterProvider;

  private DaggerLdjctsComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // Wraps the builder's PlainView, which build() has verified is set.
    Provider<PlainView> viewProvider = InstanceFactory.create(builder.view);
    // The model is passed on as its contract type.
    Provider model = DoubleCheck.provider(LdjctsModelFactory.create(app::repositoryManager, app::gson, app::application));
    // The presenter factory receives the cached model provider, and any number of get() calls on
    // it yield one model.
    presenterProvider = DoubleCheck.provider(LdjctsPresenterFactory.create(model, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  /**
   * Callers set both inputs on the returned builder, then call build().
   */
  public static LdjctsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectLdjctsActivity(LdjctsActivity activity) {
    // The three inject methods share this body, so a screen injected later receives the same
    // presenter as an earlier one from this component.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  @Override
  public void injectLdjctsResultActivity(LdjctsResultActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  @Override
  public void injectYgbaActivity(YgbaActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters reject null; build() rejects a value that was never set.
   */
  private static final class Builder implements LdjctsComponent.Builder {
    private AppComponent appComponent;

    private PlainView view;

    @Override
    public LdjctsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LdjctsComponent.Builder view(PlainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LdjctsComponent build() {
      // Missing inputs are reported one at a time, AppComponent first; for example, with neither
      // set the message names only AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PlainView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLdjctsComponent(this);
    }
  }
}
