/*
 * Builds the FaceVerifyActivity dependencies from the AppComponent and the AnonymousSignPermView.
 * The constructor caches a model and a presenter per component. inject() sets the presenter, then
 * creates a dialog and an RxPermissions object from the view on each call.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignCheckModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;
import com.neusoft.simobile.ggfw.qhd.di.module.AppDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory5;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FaceVerifyModel;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FaceVerifyPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FaceVerifyPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires FaceVerifyActivity: one FaceVerifyModel and one FaceVerifyPresenter per component, the
 * loading dialog and RxPermissions built over the activity the builder was given.
 */
public final class DaggerFaceVerifyComponent implements FaceVerifyActivityComponent {
  private Provider<FaceVerifyPresenter> presenterProvider;

  /**
   * Kept as a field, unlike the model provider, because inject() needs it again to build the
   * dialog and RxPermissions.
   */
  private Provider<AnonymousSignPermView> viewProvider;

  private DaggerFaceVerifyComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The lambda asks the AppComponent for the repository manager only on the first get();
    // DoubleCheck then keeps that model.
    Provider<AnonymousSignCheckModel> modelProvider =
        DoubleCheck.provider(
        (Provider<AnonymousSignCheckModel>) () -> new FaceVerifyModel(app.repositoryManager()));
    // Wraps the builder's view, which build() has checked is non-null.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.presenterProvider = DoubleCheck.provider(FaceVerifyPresenterFactory.create(modelProvider,
        viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static FaceVerifyActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FaceVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The dialog factory is created fresh here and not wrapped in DoubleCheck, so this component
    // keeps no dialog between inject calls.
    FaceVerifyActivityMembersInjector.injectDialog(instance, AppDialogFactory.create(viewProvider).get());
    // Same pattern as the dialog: a new factory over the view on every inject call.
    FaceVerifyActivityMembersInjector.injectRxPermissions(instance,
        RxPermissionsFactory5.create(viewProvider).get());
  }

  /**
   * Private; reached only through builder(), which exposes it as the interface type.
   */
  private static final class Builder implements FaceVerifyActivityComponent.Builder {
    private AppComponent appComponent;

    private AnonymousSignPermView module;

    @Override
    public FaceVerifyActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaceVerifyActivityComponent.Builder module(AnonymousSignPermView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FaceVerifyActivityComponent build() {
      // A missing input of either kind throws here; the setters have already rejected explicit
      // nulls.
      if (appComponent == null || module == null) {
        throw new IllegalStateException("appComponent and module must be set");
      }
      return new DaggerFaceVerifyComponent(this);
    }
  }
}
