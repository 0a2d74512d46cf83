/*
 * Supplies JycyDkfkActivity with four collaborators, all from memoized providers built in the
 * constructor. The ToggleSwitchView given to the Builder feeds every factory. The model comes from
 * AppComponent method references, and one list object feeds the adapter and the presenter, which
 * also receives the adapter itself. inject writes the four objects into the activity, and repeated
 * calls on one component pass the same instances.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.di.module.JycyDkfkAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JycyDkfkDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JycyDkfkLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JycyDkfkListFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyDkfkModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkfkPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkfkPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkfkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkfkActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the presenter, adapter, layout manager and loading dialog for {@link JycyDkfkActivity}.
 */
public final class JycyDkfkComponentImpl implements JycyDkfkActivityComponent {
  private Provider<JycyDkfkPresenter> presenterProvider;

  private Provider<JycyDkfkAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<Dialog> dialogProvider;

  private JycyDkfkComponentImpl(Builder builder) {
    AppComponent app = builder.appComponent;
    // This same view provider goes to the adapter, presenter, layout manager and dialog factories
    // below.
    Provider<ToggleSwitchView> viewProvider = InstanceFactory.create(builder.view);
    // The model is passed on as its contract type.
    Provider model = DoubleCheck.provider(JycyDkfkModelFactory.create(app::repositoryManager, app::gson, app::application));
    // One list per component, shared by the adapter and the presenter.
    Provider<List<JycyDkfkBean.ContentBean>> listProvider = DoubleCheck.provider(JycyDkfkListFactory.create());
    // Must be assigned before the presenter line, which reads adapterProvider; had it still been
    // null, the presenter factory would receive null.
    adapterProvider = DoubleCheck.provider(JycyDkfkAdapterFactory.create(viewProvider, listProvider));
    // The method references bind app here, and build() guarantees it is non-null. The accessors
    // run only when the presenter is first created.
    presenterProvider = DoubleCheck.provider(JycyDkfkPresenterFactory.create(model, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager, adapterProvider, listProvider));
    // The layout manager and dialog depend only on the view, so their place in this sequence does
    // not affect the others.
    layoutManagerProvider = DoubleCheck.provider(JycyDkfkLayoutManagerFactory.create(viewProvider));
    dialogProvider = DoubleCheck.provider(JycyDkfkDialogFactory.create(viewProvider));
  }

  public static JycyDkfkActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectJycyDkfkActivity(JycyDkfkActivity activity) {
    // Each get() creates its object only on first use. A second activity injected by this
    // component would receive the same presenter, layout manager, adapter and dialog.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    JycyDkfkActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    JycyDkfkActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    JycyDkfkActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
  }

  /**
   * The setters reject null; build() rejects a value that was never set.
   */
  private static final class Builder implements JycyDkfkActivityComponent.Builder {
    private AppComponent appComponent;

    private ToggleSwitchView view;

    @Override
    public JycyDkfkActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JycyDkfkActivityComponent.Builder module(ToggleSwitchView view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JycyDkfkActivityComponent build() {
      // The AppComponent is checked before the view, so it is the one named when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ToggleSwitchView.class.getCanonicalName() + " must be set");
      }
      return new JycyDkfkComponentImpl(this);
    }
  }
}
