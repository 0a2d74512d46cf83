/*
 * Wires the dependencies for JycyJyknDxrdActivity. A Builder collects an AppComponent and an
 * ErrorView, build() checks that both were given, and initialize turns them into a chain of
 * providers. The small nested factories fetch app-wide objects from the AppComponent on every
 * call: repository manager, Gson, Application, error handler, image loader and app manager. The
 * model, list, adapter, presenter, layout manager and dialog are wrapped in DoubleCheck, so each
 * is built once per component. inject then places the presenter, adapter, layout manager and
 * dialog into the activity.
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
import com.neusoft.simobile.ggfw.qhd.di.module.JyknDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JyknLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JyknListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JyknPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJyknDxrdModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JycyJyknDxrdModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyknDxrdPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyknDxrdPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyknDxrdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyknDxrdActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJyknDxrdComponent2 implements JycyJyknDxrdComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<JycyJyknDxrdModel> jycyJyknDxrdModelProvider;

  private Provider<ErrorView> activityModule;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  private Provider<List<JyknBean.ContentBean>> jyknContentProvider;

  private Provider<JyknAdapter> jyknAdapterProvider;

  private Provider<JycyJyknDxrdPresenter> jycyPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<Dialog> dialogProvider;

  public static JycyJyknDxrdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph in dependency order, because each factory keeps the providers handed
   * to it when it is created. A provider must therefore be assigned before any line that passes it
   * on. For example, moving the jyknAdapterProvider assignment below jycyPresenterProvider would
   * give the presenter factory a null provider. The DoubleCheck wrappers call their factory only
   * on the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.jycyJyknDxrdModelProvider =
        DoubleCheck.provider(
            JycyJyknDxrdModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    // Wraps the ErrorView given to the builder so it can be supplied like any other dependency.
    // Each get() returns that same object, and it feeds the adapter, presenter, layout manager and
    // dialog factories.
    this.activityModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Holds one list per component. The same memoized provider goes to both the adapter factory
    // and the presenter factory, so they hold one List object, and changes made through one are
    // visible through the other.
    this.jyknContentProvider =
        DoubleCheck.provider((Provider) JyknListFactory.create());
    this.jyknAdapterProvider =
        DoubleCheck.provider(JyknPresenterFactory.create(activityModule, jyknContentProvider));
    // The presenter receives the memoized model, the app-wide services, and the same adapter and
    // list instances that the activity later gets.
    this.jycyPresenterProvider =
        DoubleCheck.provider(
            JycyJyknDxrdPresenterFactory.create(
                (Provider) jycyJyknDxrdModelProvider,
                activityModule,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory,
                jyknAdapterProvider,
                jyknContentProvider));
    // The layout manager and the loading dialog are each built once from the ErrorView instance
    // and reused on every later get().
    this.layoutManagerProvider = DoubleCheck.provider(JyknLayoutManagerFactory.create(activityModule));
    this.dialogProvider = DoubleCheck.provider(JyknDialogFactory.create(activityModule));
  }

  /**
   * Fills the activity in a fixed order. mPresenter comes first, and its get() triggers building
   * the model, list and adapter; then the adapter, layout manager and loading dialog follow. All
   * four providers are memoized, so a second activity injected by this same component gets the
   * same presenter, adapter and dialog objects.
   */
  private JycyJyknDxrdActivity injectJycyJyknDxrdActivity(JycyJyknDxrdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, jycyPresenterProvider.get());
    JycyJyknDxrdActivity_MembersInjector.injectAdapter(instance, jyknAdapterProvider.get());
    JycyJyknDxrdActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    JycyJyknDxrdActivity_MembersInjector.injectLoadingDialog(instance, dialogProvider.get());
    return instance;
  }

  @Override
  public void inject(JycyJyknDxrdActivity jycyJyknDxrdActivity) {
    injectJycyJyknDxrdActivity(jycyJyknDxrdActivity);
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   */
  private JycyJyknDxrdComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * appComponent and module forward to the setters, which throw NullPointerException on null.
   * build() then throws IllegalStateException if either value was never set. For example,
   * builder().appComponent(c).build() fails with a message naming ErrorView.
   */
  private static final class Builder implements JycyJyknDxrdComponent.Builder {
    private AppComponent appComponent;

    private ErrorView module;

    @Override
    public JycyJyknDxrdComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public JycyJyknDxrdComponent.Builder module(ErrorView module) {
      this.setActivityModule(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ErrorView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public JycyJyknDxrdComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ErrorView.class.getCanonicalName() + " must be set");
      }
      return new JycyJyknDxrdComponent2(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching, and a null result
   * throws NullPointerException with the message below. The five factories after this one follow
   * the same pattern for their own AppComponent method.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
