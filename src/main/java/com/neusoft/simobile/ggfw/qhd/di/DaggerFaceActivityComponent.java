/*
 * Builds one presenter per component from the AppComponent and the AnonymousSignView and hands it
 * to whichever of the four activity types is injected. The constructor does all the wiring; the
 * injection methods only read the cached presenter.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.current.ui.activity.ids.NoPlanActivity;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FaceModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FacePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FacePresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the web shells and NoPlanActivity: one FaceModel and one FacePresenter per component over
 * the AnonymousSignView the builder was given; the presenter is each screen's only injected member.
 */
public final class DaggerFaceActivityComponent implements WebViewComponent {
  /**
   * The only state kept; DoubleCheck makes every get() after the first return the same
   * FacePresenter.
   */
  private Provider<FacePresenter> presenterProvider;

  private DaggerFaceActivityComponent(Builder builder) {
    // The method references below bind this AppComponent now and call its accessor each time get()
    // is invoked.
    AppComponent app = builder.appComponent;
    // Cast to a raw Provider so that the FaceModel provider can be typed as the AnonymousSignModel
    // contract.
    Provider<AnonymousSignModel> modelProvider = DoubleCheck.provider(
        (Provider) FaceModelFactory.create(app::repositoryManager, app::gson, app::application));
    // The presenter reuses modelProvider, so any model it obtains is the single cached one rather
    // than a fresh one.
    this.presenterProvider = DoubleCheck.provider(FacePresenterFactory.create(
        modelProvider, InstanceFactory.create(builder.webModule),
        app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectWebViewCodeAndTypeActivity(WebViewCodeAndTypeActivity activity) {
    // Injecting several activities through one component gives them all the same presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  @Override
  public void injectNoPlanActivity(NoPlanActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  @Override
  public void injectWebViewActivity(WebViewActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  @Override
  public void injectWebViewTokenCommonActivity(WebViewTokenCommonActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements WebViewComponent.Builder {
    private AppComponent appComponent;

    private AnonymousSignView webModule;

    @Override
    public WebViewComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebViewComponent.Builder webModule(AnonymousSignView webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // One combined check, so the message does not say which input was missing; the setters have
      // already rejected null arguments.
      if (appComponent == null || webModule == null) {
        throw new IllegalStateException("appComponent and webModule must be set");
      }
      return new DaggerFaceActivityComponent(this);
    }
  }
}
