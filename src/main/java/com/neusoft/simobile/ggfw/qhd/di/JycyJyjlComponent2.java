/*
 * Wires JycyJyjlActivity to a presenter, list adapter, layout manager and loading dialog, built
 * from an AppComponent and a RefreshView2. initialize() creates every provider once, inject()
 * pulls four objects through them and stores each on the activity. One cached list of
 * JyjlcxBean.ContentBean is given to both the adapter factory and the presenter factory, so when
 * both take it from the provider they hold one shared list object. The view passed to the builder
 * is also the source for the adapter, layout manager and dialog, so all of them belong to the
 * activity of this component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.di.module.JyjlListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JyjlcxAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ListLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.LoadingDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJyjlModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJyjlModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyjlPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyjlPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyjlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyjlActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter, adapter, layout manager and loading dialog for {@link JycyJyjlActivity}.
 */
public final class JycyJyjlComponent2 implements JycyJyjlComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so the model is built once per component, on first use.
   */
  private Provider<JycyJyjlModel> jycyJyjlModelProvider;

  /**
   * Wraps the builder's view; it feeds the adapter, presenter, layout manager and dialog
   * factories.
   */
  private Provider<RefreshView2> dataSourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The single list shared by the adapter and the presenter; because it is cached, each get()
   * returns the same list object for this component.
   */
  private Provider<List<JyjlcxBean.ContentBean>> jyjlListProvider;

  /**
   * Cached, so the adapter stored on the activity and the one given to the presenter are the same
   * object.
   */
  private Provider<JyjlcxAdapter> adapterProvider;

  private Provider<JycyJyjlPresenter> presenterProvider;

  /**
   * Cached per component like the other view-side providers, so each inject() on one component
   * reuses the same layout manager.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached too, so every inject() on this component gets the same dialog object.
   */
  private Provider<Dialog> dialogProvider;

  /**
   * The only entry point for construction, since Builder and the component constructor are
   * private.
   */
  public static JycyJyjlComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each factory captures the provider fields at its create() call, so the list
   * must be assigned before the adapter, and both before the presenter. Swapping the adapter and
   * presenter lines would give the presenter factory a null adapter provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.jycyJyjlModelProvider = DoubleCheck.provider(JycyJyjlModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = InstanceFactory.create(builder.dataSource);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes no inputs, so it can sit anywhere before its first user, the adapter factory on the
    // next line.
    this.jyjlListProvider = DoubleCheck.provider(JyjlListFactory.create());
    this.adapterProvider = DoubleCheck.provider(JyjlcxAdapterFactory.create(dataSourceProvider, jyjlListProvider));
    // The same adapterProvider and jyjlListProvider given to the adapter are passed here, which is
    // what makes the list the presenter holds the one the adapter draws from.
    this.presenterProvider = DoubleCheck.provider(JycyJyjlPresenterFactory.create((Provider) jycyJyjlModelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, jyjlListProvider));
    // Both the layout manager and the dialog need only the view, so they come after it and do not
    // depend on the presenter.
    this.layoutManagerProvider = DoubleCheck.provider(ListLayoutManagerFactory.create(dataSourceProvider));
    this.dialogProvider = DoubleCheck.provider(LoadingDialogFactory.create(dataSourceProvider));
  }

  @Override
  public void inject(JycyJyjlActivity arg0) {
    // The returned instance is discarded; the fields are set on the activity passed in.
    injectActivity(arg0);
  }

  /**
   * The presenter is requested first, so its model, adapter and list exist before the other three
   * members; later gets return those cached objects.
   */
  private JycyJyjlActivity injectActivity(JycyJyjlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The layout manager is built from the view on its first request here.
    JycyJyjlActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    JycyJyjlActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The dialog is created on its first request, here, from the view.
    JycyJyjlActivity_MembersInjector.injectLoadingDialog(instance, dialogProvider.get());
    return instance;
  }

  private JycyJyjlComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the two required inputs until build() copies them into providers.
   */
  private static final class Builder implements JycyJyjlComponent.Builder {
    private AppComponent appComponent;

    private RefreshView2 dataSource;

    @Override
    public JycyJyjlComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public JycyJyjlComponent.Builder module(RefreshView2 dataSource) {
      setDataSource(dataSource);
      return this;
    }

    @Override
    public JycyJyjlComponent build() {
      // Example: calling build() with only module(view) set fails here with an
      // IllegalStateException naming AppComponent, and no providers are created.
      if(appComponent==null){
        throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
      }
      if(dataSource==null){
        throw new IllegalStateException(RefreshView2.class.getCanonicalName()+" must be set");
      }
      return new JycyJyjlComponent2(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDataSource(RefreshView2 dataSource) {
      this.dataSource = Preconditions.checkNotNull(dataSource);
      return this;
    }
  }

  /**
   * Queries the app component on every get() without caching; a null result throws
   * NullPointerException when the model is first built.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager ret = component.repositoryManager();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Same lookup-and-null-check pattern, for the Gson passed to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      Gson ret = component.gson();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Passed to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application ret = component.application();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Read only when the presenter is first created.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler ret = component.rxErrorHandler();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Handed to the presenter factory alongside the error handler and app manager.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      ImageLoader ret = component.imageLoader();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }

  /**
   * Like the other adapters, it fails with NullPointerException if the app component returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      AppManager ret = component.appManager();
      if(ret==null){
        throw new NullPointerException(new StringBuilder().append("Cannot return null from a non-@Nullable component method").toString());
      }
      return ret;
    }
  }
}
