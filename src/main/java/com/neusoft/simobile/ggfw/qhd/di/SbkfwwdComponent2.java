/*
 * Wires SbkfwwdActivity to a presenter, list, adapter and layout manager, built from an
 * AppComponent and a ProgressView2. initialize() creates the providers in dependency order, and
 * inject() pulls four objects and stores each on the activity. One cached list of SbkwdBean is
 * passed to the adapter factory and the presenter factory and is also injected into the activity,
 * so all three can share a single list object. Every cached object lives as long as this component
 * instance.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.di.module.SbkwdLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.SbkwdListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.SbkwdPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkfwwdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkfwwdModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkfwwdPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkfwwdPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkfwwdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkfwwdInjector;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter, list, adapter and layout manager for {@link SbkfwwdActivity}.
 */
public final class SbkfwwdComponent2 implements SbkfwwdComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so one model is built per component, on the first request.
   */
  private Provider<SbkfwwdModel> sbkfwwdModelProvider;

  /**
   * Always returns the builder's view; it feeds the adapter, presenter and layout manager
   * factories.
   */
  private Provider<ProgressView2> dataSourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The single SbkwdBean list of this component; because it is cached, the activity, adapter and
   * presenter receive the same object from it.
   */
  private Provider<List<SbkwdBean>> sbkwdListProvider;

  /**
   * Cached, so the adapter given to the presenter is the same one stored on the activity.
   */
  private Provider<SbkwdAdapter> adapterProvider;

  private Provider<SbkfwwdPresenter> presenterProvider;

  /**
   * Built from the view alone, and cached.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * The only way to start construction, since the constructor and Builder are private.
   */
  public static SbkfwwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each factory captures provider fields at create() time, so the list comes
   * before the adapter and both come before the presenter; assigning them later would pass nulls
   * into those factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.sbkfwwdModelProvider = DoubleCheck.provider(SbkfwwdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = InstanceFactory.create(builder.dataSource);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.sbkwdListProvider = DoubleCheck.provider(SbkwdListFactory.create());
    // The adapter provider comes from SbkwdPresenterFactory, built from the view and the shared
    // list.
    this.adapterProvider = DoubleCheck.provider(SbkwdPresenterFactory.create(dataSourceProvider, sbkwdListProvider));
    // Receives the same adapterProvider and sbkwdListProvider as the adapter, which links the
    // presenter's list to the one the adapter draws from.
    this.presenterProvider = DoubleCheck.provider(SbkfwwdPresenterFactory.create((Provider) sbkfwwdModelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, sbkwdListProvider));
    this.layoutManagerProvider = DoubleCheck.provider(SbkwdLayoutManagerFactory.create(dataSourceProvider));
  }

  @Override
  public void inject(SbkfwwdActivity arg0) {
    // The return value is dropped; the activity is changed in place.
    injectActivity(arg0);
  }

  /**
   * The presenter is taken first, which builds the model, adapter and list; the next three gets
   * then return cached objects, except the layout manager, which is built on its first request
   * here.
   */
  private SbkfwwdActivity injectActivity(SbkfwwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SbkfwwdInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    SbkfwwdInjector.injectAdapter(instance, adapterProvider.get());
    // The activity gets the same list the adapter and presenter were given, so changes made
    // through one reference are visible through the others.
    SbkfwwdInjector.injectBeans(instance, sbkwdListProvider.get());
    return instance;
  }

  private SbkfwwdComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the app component and the view until build() turns them into providers.
   */
  private static final class Builder implements SbkfwwdComponent.Builder {
    private AppComponent appComponent;

    private ProgressView2 dataSource;

    @Override
    public SbkfwwdComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once by setAppComponent with NullPointerException.
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SbkfwwdComponent.Builder module(ProgressView2 dataSource) {
      setDataSource(dataSource);
      return this;
    }

    @Override
    public SbkfwwdComponent build() {
      // Example: build() with only module(view) set stops here with an IllegalStateException
      // naming AppComponent, before any provider exists.
      if(appComponent==null){
        throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
      }
      // Only reachable if module(...) was never called, since the setter already refuses null.
      if(dataSource==null){
        throw new IllegalStateException(ProgressView2.class.getCanonicalName()+" must be set");
      }
      return new SbkfwwdComponent2(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDataSource(ProgressView2 dataSource) {
      this.dataSource = Preconditions.checkNotNull(dataSource);
      return this;
    }
  }

  /**
   * Queries the app component on each get() with no caching of its own; a null result throws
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
   * Same pattern, for the Gson given to the model factory.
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
   * Handed to both the model and presenter factories.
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
   * Used by the presenter factory only.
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
   * Same lookup-and-null-check pattern, for the presenter's image loader.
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
   * Null from the app component throws NullPointerException when the presenter is first built.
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
