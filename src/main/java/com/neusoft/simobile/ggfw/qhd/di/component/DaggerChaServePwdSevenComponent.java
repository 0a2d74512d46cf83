/*
 * Builds one object graph for ChaServePwdSevenActivity from an AppComponent and a
 * MessageDisplayView. The constructor links providers in order: a memoized model, the view as a
 * fixed instance, a memoized presenter over both plus app-wide services, and a memoized dialog
 * over the same view. inject then hands the activity its presenter and dialog, so repeat calls on
 * one component get the same pair.
 */
package com.neusoft.simobile.ggfw.qhd.di.component;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ExceptionModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;
import com.neusoft.simobile.ggfw.qhd.di.ChaServePwdSevenComponent;
import com.neusoft.simobile.ggfw.qhd.di.module.MessageDisplayDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ChaServePwdSevenModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChaServePwdSevenPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChaServePwdSevenPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.ChaServePwdSevenActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.ChaServePwdSevenActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the confirm step of the service-password change: model, presenter and loading dialog.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChaServePwdSevenComponent implements ChaServePwdSevenComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ChaServePwdSevenPresenter> presenterProvider;

  private Provider<Dialog> dialogProvider;

  private DaggerChaServePwdSevenComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // Wrapped in DoubleCheck, so the model is made on first use and then reused; the raw cast lets
    // the concrete model factory stand as a Provider of the ExceptionModel contract. Each lambda
    // calls the AppComponent only when the factory asks for that value.
    Provider<ExceptionModel> modelProvider = (Provider) DoubleCheck.provider(ChaServePwdSevenModelFactory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
        () -> Preconditions.checkNotNull(app.gson(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL)));
    // Returns the builder's view on every get(); the Builder has already rejected null.
    Provider<MessageDisplayView> viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(ChaServePwdSevenPresenterFactory.create(modelProvider, viewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(app.application(), NON_NULL),
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
    // Shares viewProvider with the presenter, so the dialog is built against the same view object.
    this.dialogProvider = DoubleCheck.provider(MessageDisplayDialogFactory.create(viewProvider));
  }

  public static ChaServePwdSevenComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChaServePwdSevenActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // Runs after the presenter is set; on the first inject this call is what creates the dialog.
    ChaServePwdSevenActivityInjector.injectDialog(activity, dialogProvider.get());
  }

  private static final class Builder implements ChaServePwdSevenComponent.Builder {
    private AppComponent appComponent;

    private MessageDisplayView view;

    @Override
    public ChaServePwdSevenComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null here, when set, so build() only has to detect a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChaServePwdSevenComponent.Builder view(MessageDisplayView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChaServePwdSevenComponent build() {
      // For example, calling view(...) and then build() without appComponent(...) throws
      // IllegalStateException naming AppComponent; the view check runs second.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageDisplayView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChaServePwdSevenComponent(this);
    }
  }
}
