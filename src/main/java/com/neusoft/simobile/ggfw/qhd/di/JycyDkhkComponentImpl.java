/*
 * Supplies JycyDkhkActivity with a presenter, an adapter, a layout manager and a loading dialog,
 * all memoized per component instance. The LoadingView3 from the Builder is the one input every
 * factory shares. The AppComponent feeds only the model and the presenter. A single content list
 * is created once and handed to both the adapter and the presenter, and the presenter also gets
 * the adapter. inject copies the four objects into the activity in a fixed order.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.di.module.JycyContentListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.LayoutManagerFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.PopupDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyDkhkModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkhkPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkhkPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkhkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkhkActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the presenter, adapter, layout manager and loading dialog for {@link JycyDkhkActivity}.
 */
public final class JycyDkhkComponentImpl implements JycyDkhkComponent {
  private Provider<JycyDkhkPresenter> presenterProvider;

  private Provider<JycyDkhkAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<Dialog> dialogProvider;

  private JycyDkhkComponentImpl(Builder builder) {
    AppComponent app = builder.appComponent;
    // The same view object is passed to every factory below.
    Provider<LoadingView3> viewProvider = InstanceFactory.create(builder.view);
    // The model is passed on as its contract type.
    Provider model = DoubleCheck.provider(JycyDkhkModelFactory.create(app::repositoryManager, app::gson, app::application));
    // One list per component, shared by the adapter and the presenter.
    Provider<List<JycyDkhkBean.ContentBean>> listProvider = DoubleCheck.provider(JycyContentListFactory.create());
    // The fully qualified name is needed because the imported JycyDkhkPresenterFactory from
    // mvp.presenter has the same simple name. This di.module factory builds the adapter from the
    // view and the shared list.
    adapterProvider = DoubleCheck.provider(com.neusoft.simobile.ggfw.qhd.di.module.JycyDkhkPresenterFactory.create(viewProvider, listProvider));
    // The adapter provider must already be assigned, since this factory keeps the reference it is
    // given. The AppComponent method references bind app now, but the services are fetched only
    // when the presenter is created.
    presenterProvider = DoubleCheck.provider(JycyDkhkPresenterFactory.create(model, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager, adapterProvider, listProvider));
    // Both the layout manager and the dialog are built from the view alone.
    layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory2.create(viewProvider));
    dialogProvider = DoubleCheck.provider(PopupDialogFactory.create(viewProvider));
  }

  public static JycyDkhkComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(JycyDkhkActivity activity) {
    // On the first inject every get() creates its object; later injects through this component
    // reuse those same four instances.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    JycyDkhkActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    JycyDkhkActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    JycyDkhkActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
  }

  /**
   * The setters reject null; build() rejects a value that was never set.
   */
  private static final class Builder implements JycyDkhkComponent.Builder {
    private AppComponent appComponent;

    private LoadingView3 view;

    @Override
    public JycyDkhkComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JycyDkhkComponent.Builder module(LoadingView3 view) {
      // A null argument throws NullPointerException here rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JycyDkhkComponent build() {
      // Only a setter that was never called reaches these checks, with the AppComponent checked
      // first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoadingView3.class.getCanonicalName() + " must be set");
      }
      return new JycyDkhkComponentImpl(this);
    }
  }
}
