/*
 * Wires JycySyjlActivity from the AppComponent and a LoadingView2. The constructor creates cached
 * providers in dependency order: the view wrapper, the model and the shared list, then the adapter
 * over the view and list. After that come the presenter, which also receives the adapter and list
 * providers, and last the layout manager and dialog. inject() hands one cached instance of each to
 * the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.di.module.LayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.SyjlAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.SyjlDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.SyjlListFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycySyjlModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycySyjlPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycySyjlPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycySyjlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycySyjlActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the presenter, adapter, layout manager and loading dialog for {@link JycySyjlActivity}.
 */
public final class DaggerJycySyjlComponent implements JycySyjlComponent {
  /**
   * All four fields hold DoubleCheck-wrapped providers, so repeated injections through one
   * component reuse the same objects.
   */
  private Provider<JycySyjlPresenter> presenterProvider;

  private Provider<SyjlAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<Dialog> dialogProvider;

  private DaggerJycySyjlComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The LoadingView2 wrapper feeds every factory below that needs the screen.
    Provider<LoadingView2> viewProvider = InstanceFactory.create(builder.view);
    // The model is passed on as its contract type.
    Provider model = DoubleCheck.provider(JycySyjlModelFactory.create(app::repositoryManager, app::gson, app::application));
    // One list per component, shared by the adapter and the presenter.
    Provider<List<SyjlBean.ContentBean>> listProvider = DoubleCheck.provider(SyjlListFactory.create());
    // Placed after listProvider and before the presenter because the presenter factory reads
    // adapterProvider; swapping them would hand it null.
    adapterProvider = DoubleCheck.provider(SyjlAdapterFactory.create(viewProvider, listProvider));
    // Since adapterProvider and listProvider are cached, whatever the presenter takes from them is
    // the very adapter and list injected into the activity.
    presenterProvider = DoubleCheck.provider(JycySyjlPresenterFactory.create(model, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager, adapterProvider, listProvider));
    layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
    dialogProvider = DoubleCheck.provider(SyjlDialogFactory.create(viewProvider));
  }

  /**
   * Callers must supply both inputs to the returned builder before calling build().
   */
  public static JycySyjlComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(JycySyjlActivity activity) {
    // Each value comes from a provider fixed in the constructor; the call order only decides which
    // object is built first.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    JycySyjlActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    JycySyjlActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    JycySyjlActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
  }

  /**
   * The setters reject null; build() rejects a value that was never set.
   */
  private static final class Builder implements JycySyjlComponent.Builder {
    private AppComponent appComponent;

    private LoadingView2 view;

    @Override
    public JycySyjlComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Despite the module-style name, this setter stores the view.
     */
    @Override
    public JycySyjlComponent.Builder jycySyjlModule(LoadingView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JycySyjlComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when the view setter was never called; for example, it throws an
      // IllegalStateException reading com.neusoft.simobile.ggfw.qhd.contract.LoadingView2 must be
      // set.
      if (view == null) {
        throw new IllegalStateException(LoadingView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerJycySyjlComponent(this);
    }
  }
}
