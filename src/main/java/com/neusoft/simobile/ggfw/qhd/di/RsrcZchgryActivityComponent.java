/*
 * Builds the objects shared by RsrcZchgryActivity and RsrcZchgrySecondActivity. A Builder takes
 * the AppComponent and a MessageView, and each inject() overload fills one activity. App-wide
 * services are read from the AppComponent on every request. The model, two lists, two adapters,
 * the presenter and the layout manager are created once per component instance through
 * DoubleCheck. The presenter is given providers for both adapters and both lists, so what it
 * obtains are the very objects the two activities receive. Injecting both activities from one
 * component gives them the same presenter and the same layout manager.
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
import com.neusoft.simobile.ggfw.qhd.di.module.RecyclerLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ResultListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcZckscxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcZchgryModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcZchgryModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZchgryPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZchgryPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgryActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgryActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgrySecondActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgrySecondActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZchgryActivityComponent implements RsrcZchgryComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RsrcZchgryModel> rsrcZchgryModelProvider;

  /**
   * Wraps the MessageView passed to the builder. Every factory here that needs a view receives
   * this one provider, so they all get the same object.
   */
  private Provider<MessageView> appModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached list fed both to the adapter built from it and to the presenter, so the two see the
   * same contents.
   */
  private Provider<List<RsrcZckscxlistBean>> zckscxListProvider;

  private Provider<ZckscxlistAdapter> adapterProvider;

  /**
   * The same sharing rule holds for the name list. This list is also injected directly into the
   * second activity.
   */
  private Provider<List<RsrcZchgryNameBean.ResultArrayBean>> zchgryNameListProvider;

  private Provider<ZchgryNameListAdapter> zchgryAdapterProvider;

  private Provider<RsrcZchgryPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reached only through build(), after both builder inputs have been checked.
   */
  private RsrcZchgryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static RsrcZchgryComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory is handed the provider fields as
   * they are at that moment. A factory created before its input field is set would receive null.
   * The name-list adapter factory is written fully qualified because its simple name matches the
   * imported presenter factory's.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rsrcZchgryModelProvider = DoubleCheck.provider(RsrcZchgryModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.appModuleProvider = InstanceFactory.create(builder.rsrcZchgryModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.zckscxListProvider = DoubleCheck.provider(RsrcListFactory.create());
    // Pairs the view with the cached Zckscx list to give the adapter that the first activity
    // receives.
    this.adapterProvider =
        DoubleCheck.provider(
            RsrcZckscxPresenterFactory.create(appModuleProvider, zckscxListProvider));
    this.zchgryNameListProvider = DoubleCheck.provider(ResultListFactory.create());
    this.zchgryAdapterProvider =
        DoubleCheck.provider(com.neusoft.simobile.ggfw.qhd.di.module.RsrcZchgryPresenterFactory.create(
            appModuleProvider, zchgryNameListProvider));
    // The raw Provider cast drops the model provider's generic type for this call. The presenter
    // receives both adapter providers and both list providers, all of them cached, alongside the
    // view and the AppComponent-backed services.
    this.presenterProvider =
        DoubleCheck.provider(
            RsrcZchgryPresenterFactory.create(
                (Provider) rsrcZchgryModelProvider,
                appModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                zchgryAdapterProvider,
                zckscxListProvider,
                zchgryNameListProvider));
    // One cached LayoutManager, handed out by both injection methods.
    this.layoutManagerProvider =
        DoubleCheck.provider(RecyclerLayoutManagerFactory.create(appModuleProvider));
  }

  @Override
  public void inject(RsrcZchgryActivity activity) {
    injectFirstActivity(activity);
  }

  @Override
  public void inject(RsrcZchgrySecondActivity activity) {
    injectSecondActivity(activity);
  }

  /**
   * Getting the presenter first builds the model, both lists and both adapters on first use. The
   * adapter set afterwards is the cached one the presenter was given.
   */
  private RsrcZchgryActivity injectFirstActivity(RsrcZchgryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    RsrcZchgryActivity_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    RsrcZchgryActivity_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Receives the name-list adapter rather than the Zckscx adapter. It also receives the name list
   * itself, which is the same list object that adapter and the presenter were given.
   */
  private RsrcZchgrySecondActivity injectSecondActivity(RsrcZchgrySecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    RsrcZchgrySecondActivity_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    RsrcZchgrySecondActivity_MembersInjector.setAdapter(instance, zchgryAdapterProvider.get());
    RsrcZchgrySecondActivity_MembersInjector.setNameList(instance, zchgryNameListProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately. build() throws IllegalStateException naming AppComponent or
   * MessageView if either setter was never called.
   */
  private static final class Builder implements RsrcZchgryComponent.Builder {
    private MessageView rsrcZchgryModule;

    private AppComponent appComponent;

    @Override
    public RsrcZchgryComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RsrcZchgryComponent.Builder rsrcZchgryModule(MessageView rsrcZchgryModule) {
      this.rsrcZchgryModule = Preconditions.checkNotNull(rsrcZchgryModule);
      return this;
    }

    @Override
    public RsrcZchgryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (rsrcZchgryModule == null) {
        throw new IllegalStateException(MessageView.class.getCanonicalName() + " must be set");
      }
      return new RsrcZchgryActivityComponent(this);
    }
  }

  /**
   * None of these AppComponent-backed providers caches. Each get() calls the AppComponent again
   * and throws NullPointerException with this message if the result is null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
