/*
 * Builds the object graph for five activity screens and fills their injected fields. The builder
 * collects an AppComponent and a SwitchFullView, build() passes both to the private constructor,
 * and initialize() wires every provider once, in dependency order. Each inject call then takes a
 * presenter, layout manager, adapter and dialog from those providers and hands them to the
 * matching members injector. Most providers are wrapped in DoubleCheck, so one component instance
 * gives the same presenter, lists, adapters, layout manager and dialog to every screen it injects.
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
import com.neusoft.simobile.ggfw.qhd.di.module.DrugCatalogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.DrugCatalogListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.DrugStoreFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.MedicalDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.MedicalInstitutionListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.MedicalInstitutionPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.MedicalLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.YlDrugStoreListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.YlMedicalInstitutionListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.YlMedicalInstitutionListFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.YlServiceListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.YlServiceRecordFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.YlbxddydModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.YlbxddydModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.YlbxddydPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.YlbxddydPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.QygsddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.QygsddyljgActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddydActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddyljgActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxylfwActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxylfwActivityMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxypmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxypmlActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(), because the constructor is private and needs a fully checked
 * builder.
 */
public final class MedicalServiceComponent implements SjzfwzyComponent {
  /**
   * The providers that read from AppComponent do no caching: each get() asks the AppComponent
   * again.
   */
  private ApplicationProvider applicationProvider;

  private Provider<Dialog> dialogProvider;

  /**
   * Wraps the SwitchFullView given to the builder; InstanceFactory returns that same object on
   * every get(). It feeds the presenter, the layout manager, the dialog and all five adapter
   * factories.
   */
  private Provider<SwitchFullView> moduleInstance;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<YlMedicalInstitutionAdapter> medicalInstitutionAdapterProvider;

  /**
   * Adapter over the GsMedicalInstitutionBean list; QygsddyljgActivity receives it directly and
   * the presenter receives its provider.
   */
  private Provider<GsMedicalInstitutionAdapter> adapterProvider;

  private GsonProvider gsonProvider;

  private Provider<YlDrugStoreAdapter> drugStoreAdapterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<YlbxddydModel> ylbxddydModelProvider;

  private Provider<YlServiceAdapter> serviceAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<YlbxddydPresenter> ylbxddydPresenterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Each list provider is cached, so the presenter and the adapter built from that provider
   * receive the same list object.
   */
  private Provider<List<YlDrugCatalogBean>> provideDrugCatalogListProvider;

  private Provider<List<YlMedicalInstitutionBean>> ylMedicalInstitutionListProvider;

  private Provider<List<YlServiceBean>> ylServiceListProvider;

  private Provider<List<YlDrugStoreBean>> ylDrugStoreListProvider;

  private Provider<List<GsMedicalInstitutionBean>> getMedicalInstitutionListProvider;

  private Provider<YlDrugCatalogAdapter> drugCatalogAdapterProvider;

  private MedicalServiceComponent(MedicalServiceComponentBuilder builder) {
    // All providers are ready once construction ends; no inject call can run before initialize()
    // has finished.
    initialize(builder);
  }

  public static SjzfwzyComponent.Builder builder() {
    return new MedicalServiceComponentBuilder();
  }

  /**
   * Order matters here: each factory receives the current value of the provider fields passed to
   * it. If a line moved above its dependency, it would pass null. For example,
   * ylDrugStoreListProvider is set before drugStoreAdapterProvider and the presenter both read it.
   */
  private void initialize(final MedicalServiceComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that one instance on every later
    // call.
    this.ylbxddydModelProvider =
        DoubleCheck.provider(
            YlbxddydModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Each list is created before the adapter that wraps it, so the adapter factory holds a
    // non-null list provider.
    this.ylDrugStoreListProvider =
        DoubleCheck.provider(YlDrugStoreListFactory.create());
    this.drugStoreAdapterProvider =
        DoubleCheck.provider(DrugStoreFactory.create(moduleInstance, ylDrugStoreListProvider));
    this.ylMedicalInstitutionListProvider =
        DoubleCheck.provider(YlMedicalInstitutionListFactory2.create());
    this.medicalInstitutionAdapterProvider =
        DoubleCheck.provider(
            YlMedicalInstitutionListFactory.create(
                moduleInstance, ylMedicalInstitutionListProvider));
    this.getMedicalInstitutionListProvider =
        DoubleCheck.provider(MedicalInstitutionListFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(
            MedicalInstitutionPresenterFactory.create(
                moduleInstance, getMedicalInstitutionListProvider));
    this.ylServiceListProvider =
        DoubleCheck.provider(YlServiceListFactory.create());
    this.serviceAdapterProvider =
        DoubleCheck.provider(
            YlServiceRecordFactory.create(moduleInstance, ylServiceListProvider));
    this.provideDrugCatalogListProvider =
        DoubleCheck.provider(DrugCatalogListFactory.create());
    this.drugCatalogAdapterProvider =
        DoubleCheck.provider(
            DrugCatalogFactory.create(moduleInstance, provideDrugCatalogListProvider));
    // The presenter receives the model, the view, four AppComponent-backed providers and all five
    // list/adapter pairs. One presenter therefore holds the data providers for every screen. Its
    // first get() also builds the model and any list or adapter not yet created.
    this.ylbxddydPresenterProvider =
        DoubleCheck.provider(
            YlbxddydPresenterFactory.createFactory(
                (Provider) ylbxddydModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                ylDrugStoreListProvider,
                drugStoreAdapterProvider,
                ylMedicalInstitutionListProvider,
                medicalInstitutionAdapterProvider,
                getMedicalInstitutionListProvider,
                adapterProvider,
                ylServiceListProvider,
                serviceAdapterProvider,
                provideDrugCatalogListProvider,
                drugCatalogAdapterProvider));
    // The layout manager and dialog depend only on the view, so they come last. Both are cached,
    // so every screen injected by this component shares one instance of each.
    this.layoutManagerProvider =
        DoubleCheck.provider(MedicalLayoutManagerFactory.create(moduleInstance));
    this.dialogProvider =
        DoubleCheck.provider(MedicalDialogFactory.create(moduleInstance));
  }

  /**
   * Each public inject method delegates to a private helper that sets the fields in a fixed order.
   */
  @Override
  public void inject(QygsddyljgActivity activity) {
    injectQygsddyljgActivity(activity);
  }

  @Override
  public void inject(YlbxddyljgActivity ylbxddyljgActivity) {
    injectYlbxddyljgActivity(ylbxddyljgActivity);
  }

  @Override
  public void inject(YlbxypmlActivity ylbxypmlActivity) {
    injectYlbxypmlActivity(ylbxypmlActivity);
  }

  @Override
  public void inject(YlbxddydActivity ylbxddydActivity) {
    injectYlbxddydActivity(ylbxddydActivity);
  }

  @Override
  public void inject(YlbxylfwActivity ylbxlfwActivity) {
    injectYlbxylfwActivity(ylbxlfwActivity);
  }

  /**
   * The presenter is set through the base activity injector first. The layout manager, the
   * GsMedicalInstitutionAdapter and the dialog follow through this screen's own injector.
   */
  private QygsddyljgActivity injectQygsddyljgActivity(QygsddyljgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ylbxddydPresenterProvider.get());
    QygsddyljgActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    QygsddyljgActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    QygsddyljgActivityMembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Same sequence as the other screens, but with the drug store adapter, the one built over
   * ylDrugStoreListProvider.
   */
  private YlbxddydActivity injectYlbxddydActivity(YlbxddydActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ylbxddydPresenterProvider.get());
    YlbxddydActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    YlbxddydActivityMembersInjector.injectAdapter(instance, drugStoreAdapterProvider.get());
    YlbxddydActivityMembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Receives the adapter built over ylMedicalInstitutionListProvider. Despite the factory's name,
   * that provider is a YlMedicalInstitutionAdapter.
   */
  private YlbxddyljgActivity injectYlbxddyljgActivity(YlbxddyljgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ylbxddydPresenterProvider.get());
    YlbxddyljgActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    YlbxddyljgActivityMembersInjector.injectAdapter(instance, medicalInstitutionAdapterProvider.get());
    YlbxddyljgActivityMembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Receives the service adapter built over ylServiceListProvider.
   */
  private YlbxylfwActivity injectYlbxylfwActivity(YlbxylfwActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ylbxddydPresenterProvider.get());
    YlbxylfwActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    YlbxylfwActivityMembersInjector.injectAdapter(instance, serviceAdapterProvider.get());
    YlbxylfwActivityMembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * This injector uses other setter names: the drug catalog adapter goes through injectPresenter,
   * and the shared dialog goes through injectLoadingDialog.
   */
  private YlbxypmlActivity injectYlbxypmlActivity(YlbxypmlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ylbxddydPresenterProvider.get());
    YlbxypmlActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    YlbxypmlActivity_MembersInjector.injectPresenter(instance, drugCatalogAdapterProvider.get());
    YlbxypmlActivity_MembersInjector.injectLoadingDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). The setters may be called in any order and return this, so
   * calls can be chained.
   */
  private static final class MedicalServiceComponentBuilder implements SjzfwzyComponent.Builder {
    private AppComponent appComponent;

    private SwitchFullView module;

    @Override
    public MedicalServiceComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MedicalServiceComponentBuilder module(SwitchFullView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SjzfwzyComponent build() {
      // Catches a setter that was never called. The message names the missing type, for example
      // the canonical name of AppComponent followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SwitchFullView.class.getCanonicalName() + " must be set");
      }
      return new MedicalServiceComponent(this);
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get(). A null result throws
   * NullPointerException with the message shown, so the model never receives a null repository
   * manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the Gson instance handed to the model.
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

  /**
   * Same forwarding pattern, for the Application shared by the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the error handler handed only to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the image loader handed to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the AppManager handed to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
