/*
 * Dagger factory that assembles YlbxddydPresenter from sixteen providers: the model and view, four
 * framework objects, and five list and adapter pairs for drug stores, medical institutions, Gs
 * medical institutions, services and drug catalogs. Construction only stores the providers. Each
 * get() calls newYlbxddydPresenter, which resolves all sixteen once, constructs the presenter from
 * the model and view, and then fills the remaining fourteen fields through
 * YlbxddydPresenterMembersInjector. A new presenter comes out of every get(), while lists and
 * adapters are shared between presenters only if their providers hand back the same objects.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.StubModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YlbxddydPresenterFactory implements Factory<YlbxddydPresenter> {
  private final Provider<StubModel> modelProvider;

  private final Provider<SwitchFullView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The drug store list and its adapter come from separate providers, and nothing in this factory
   * links the two objects to each other.
   */
  private final Provider<List<YlDrugStoreBean>> drugStoresProvider;

  private final Provider<YlDrugStoreAdapter> drugStoreAdapterProvider;

  private final Provider<List<YlMedicalInstitutionBean>> medicalInstitutionsProvider;

  private final Provider<YlMedicalInstitutionAdapter> medicalInstitutionAdapterProvider;

  private final Provider<List<GsMedicalInstitutionBean>> gsMedicalInstitutionsProvider;

  private final Provider<GsMedicalInstitutionAdapter> gsMedicalInstitutionAdapterProvider;

  private final Provider<List<YlServiceBean>> ylServicesProvider;

  private final Provider<YlServiceAdapter> serviceAdapterProvider;

  private final Provider<List<YlDrugCatalogBean>> drugCatalogsProvider;

  private final Provider<YlDrugCatalogAdapter> drugCatalogAdapterProvider;

  /**
   * Keeps all sixteen providers without invoking any, so a missing or failing dependency only
   * surfaces when get() is called.
   */
  public YlbxddydPresenterFactory(
      Provider<StubModel> modelProvider,
      Provider<SwitchFullView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<YlDrugStoreBean>> drugStoresProvider,
      Provider<YlDrugStoreAdapter> drugStoreAdapterProvider,
      Provider<List<YlMedicalInstitutionBean>> medicalInstitutionsProvider,
      Provider<YlMedicalInstitutionAdapter> medicalInstitutionAdapterProvider,
      Provider<List<GsMedicalInstitutionBean>> gsMedicalInstitutionsProvider,
      Provider<GsMedicalInstitutionAdapter> gsMedicalInstitutionAdapterProvider,
      Provider<List<YlServiceBean>> ylServicesProvider,
      Provider<YlServiceAdapter> serviceAdapterProvider,
      Provider<List<YlDrugCatalogBean>> drugCatalogsProvider,
      Provider<YlDrugCatalogAdapter> drugCatalogAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.drugStoresProvider = drugStoresProvider;
    this.drugStoreAdapterProvider = drugStoreAdapterProvider;
    this.medicalInstitutionsProvider = medicalInstitutionsProvider;
    this.medicalInstitutionAdapterProvider = medicalInstitutionAdapterProvider;
    this.gsMedicalInstitutionsProvider = gsMedicalInstitutionsProvider;
    this.gsMedicalInstitutionAdapterProvider = gsMedicalInstitutionAdapterProvider;
    this.ylServicesProvider = ylServicesProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.drugCatalogsProvider = drugCatalogsProvider;
    this.drugCatalogAdapterProvider = drugCatalogAdapterProvider;
  }

  /**
   * Forwards the stored providers on every call, so each call builds a separate presenter and
   * calls each provider's get() once.
   */
  @Override
  public YlbxddydPresenter get() {
    return newYlbxddydPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        drugStoresProvider,
        drugStoreAdapterProvider,
        medicalInstitutionsProvider,
        medicalInstitutionAdapterProvider,
        gsMedicalInstitutionsProvider,
        gsMedicalInstitutionAdapterProvider,
        ylServicesProvider,
        serviceAdapterProvider,
        drugCatalogsProvider,
        drugCatalogAdapterProvider);
  }

  /**
   * Static counterpart of the constructor; both produce a factory holding the same sixteen
   * providers.
   */
  public static YlbxddydPresenterFactory createFactory(
      Provider<StubModel> modelProvider,
      Provider<SwitchFullView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<YlDrugStoreBean>> drugStoresProvider,
      Provider<YlDrugStoreAdapter> drugStoreAdapterProvider,
      Provider<List<YlMedicalInstitutionBean>> medicalInstitutionsProvider,
      Provider<YlMedicalInstitutionAdapter> medicalInstitutionAdapterProvider,
      Provider<List<GsMedicalInstitutionBean>> gsMedicalInstitutionsProvider,
      Provider<GsMedicalInstitutionAdapter> gsMedicalInstitutionAdapterProvider,
      Provider<List<YlServiceBean>> ylServicesProvider,
      Provider<YlServiceAdapter> serviceAdapterProvider,
      Provider<List<YlDrugCatalogBean>> drugCatalogsProvider,
      Provider<YlDrugCatalogAdapter> drugCatalogAdapterProvider) {
    return new YlbxddydPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        drugStoresProvider,
        drugStoreAdapterProvider,
        medicalInstitutionsProvider,
        medicalInstitutionAdapterProvider,
        gsMedicalInstitutionsProvider,
        gsMedicalInstitutionAdapterProvider,
        ylServicesProvider,
        serviceAdapterProvider,
        drugCatalogsProvider,
        drugCatalogAdapterProvider);
  }

  /**
   * Every parameter has a distinct type, down to the element type of each list, so passing
   * providers in the wrong order fails to compile rather than wiring the wrong field. An exception
   * from any provider propagates, and no presenter is returned.
   */
  public static YlbxddydPresenter newYlbxddydPresenter(
      Provider<StubModel> modelProvider,
      Provider<SwitchFullView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<YlDrugStoreBean>> drugStoresProvider,
      Provider<YlDrugStoreAdapter> drugStoreAdapterProvider,
      Provider<List<YlMedicalInstitutionBean>> medicalInstitutionsProvider,
      Provider<YlMedicalInstitutionAdapter> medicalInstitutionAdapterProvider,
      Provider<List<GsMedicalInstitutionBean>> gsMedicalInstitutionsProvider,
      Provider<GsMedicalInstitutionAdapter> gsMedicalInstitutionAdapterProvider,
      Provider<List<YlServiceBean>> ylServicesProvider,
      Provider<YlServiceAdapter> serviceAdapterProvider,
      Provider<List<YlDrugCatalogBean>> drugCatalogsProvider,
      Provider<YlDrugCatalogAdapter> drugCatalogAdapterProvider) {
    // The model provider runs before the view provider because arguments are evaluated left to
    // right. The constructor finishes before any field below is set, so it cannot rely on them.
    YlbxddydPresenter instance =
        new YlbxddydPresenter(modelProvider.get(), viewProvider.get());
    // These four land in YlbxddydPresenterMembersInjector's m-prefixed fields: mErrorHandler,
    // mApplication, mImageLoader and mAppManager.
    YlbxddydPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    YlbxddydPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    YlbxddydPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    YlbxddydPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each list is injected just before its adapter. Since every injector call is a plain
    // assignment, this pairing only fixes the order in which the providers are called, not the
    // final state.
    YlbxddydPresenterMembersInjector.injectDrugStores(instance, drugStoresProvider.get());
    YlbxddydPresenterMembersInjector.injectDrugStoreAdapter(
        instance, drugStoreAdapterProvider.get());
    YlbxddydPresenterMembersInjector.injectMedicalInstitutions(
        instance, medicalInstitutionsProvider.get());
    YlbxddydPresenterMembersInjector.injectMedicalInstitutionAdapter(
        instance, medicalInstitutionAdapterProvider.get());
    // The Gs lists and adapter go to gsMedicalInstitutions and gsMedicalInstitutionAdapter,
    // separate from the medicalInstitutions pair set just above.
    YlbxddydPresenterMembersInjector.injectGsMedicalInstitutions(
        instance, gsMedicalInstitutionsProvider.get());
    YlbxddydPresenterMembersInjector.injectGsMedicalInstitutionAdapter(
        instance, gsMedicalInstitutionAdapterProvider.get());
    // The value from ylServicesProvider ends up in the presenter's services field, and the service
    // adapter in serviceAdapter.
    YlbxddydPresenterMembersInjector.injectYlServices(instance, ylServicesProvider.get());
    YlbxddydPresenterMembersInjector.injectServiceAdapter(instance, serviceAdapterProvider.get());
    YlbxddydPresenterMembersInjector.injectDrugCatalogs(instance, drugCatalogsProvider.get());
    YlbxddydPresenterMembersInjector.injectDrugCatalogAdapter(
        instance, drugCatalogAdapterProvider.get());
    // Returned only after all fourteen fields are set, so this path never hands out a partly
    // injected presenter.
    return instance;
  }
}
