/*
 * Wires JycyDksqActivity from the AppComponent and a RefreshView. The constructor builds cached
 * providers in dependency order: view, model and list first, then the adapter over the view and
 * list. Next comes the presenter, which also takes the adapter and list providers, and finally the
 * layout manager and dialog. inject() copies one cached instance of each into the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.di.module.CyDksqAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.CyDksqContentListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.CyDksqLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.DialogFactory2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyDksqModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDksqPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDksqPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDksqActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDksqActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the presenter, adapter, layout manager and loading dialog for {@link JycyDksqActivity}.
 */
public final class DaggerJycyDksqComponent implements JycyDksqComponent {
  /**
   * Each provider field is DoubleCheck-wrapped, so every get() after the first returns the same
   * object for this component.
   */
  private Provider<JycyDksqPresenter> presenterProvider;

  private Provider<CyDksqAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<Dialog> dialogProvider;

  private DaggerJycyDksqComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // This single RefreshView feeds the adapter, presenter, layout manager and dialog factories.
    Provider<RefreshView> viewProvider = InstanceFactory.create(builder.view);
    // The model is passed on as its contract type.
    Provider model = DoubleCheck.provider(JycyDksqModelFactory.create(app::repositoryManager, app::gson, app::application));
    // One list per component, shared by the adapter and the presenter.
    Provider<List<CyDksqBean.ContentBean>> listProvider = DoubleCheck.provider(CyDksqContentListFactory.create());
    // Must come after listProvider and before the presenter line, which reads adapterProvider;
    // reordering would pass a null provider.
    adapterProvider = DoubleCheck.provider(CyDksqAdapterFactory.create(viewProvider, listProvider));
    // Because adapterProvider and listProvider are cached, anything the presenter obtains from
    // them is the same adapter and list that the activity receives.
    presenterProvider = DoubleCheck.provider(JycyDksqPresenterFactory.create(model, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager, adapterProvider, listProvider));
    layoutManagerProvider = DoubleCheck.provider(CyDksqLayoutManagerFactory.create(viewProvider));
    dialogProvider = DoubleCheck.provider(DialogFactory2.create(viewProvider));
  }

  /**
   * Callers set both inputs on the returned builder, then call build(), then inject().
   */
  public static JycyDksqComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(JycyDksqActivity activity) {
    // Four independent setters; each value comes from a provider fixed in the constructor, so the
    // order here only affects when each object is first built.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    JycyDksqActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    JycyDksqActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    JycyDksqActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
  }

  /**
   * The setters reject null; build() rejects a value that was never set.
   */
  private static final class Builder implements JycyDksqComponent.Builder {
    private AppComponent appComponent;

    private RefreshView view;

    @Override
    public JycyDksqComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JycyDksqComponent.Builder module(RefreshView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JycyDksqComponent build() {
      // For example, a builder given only the AppComponent fails here with the message
      // com.neusoft.simobile.ggfw.qhd.contract.RefreshView must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RefreshView.class.getCanonicalName() + " must be set");
      }
      return new DaggerJycyDksqComponent(this);
    }
  }
}
