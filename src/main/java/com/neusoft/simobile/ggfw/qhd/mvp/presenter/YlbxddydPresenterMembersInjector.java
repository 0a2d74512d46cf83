/*
 * One static assignment for each field of YlbxddydPresenter that its factory fills after
 * construction: four framework fields with an m prefix, five bean lists and five adapters. Each
 * method writes its argument directly into a package-visible field, replacing any earlier value,
 * with no null check, copy or validation.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YlbxddydPresenterMembersInjector {
  /**
   * The four framework setters write mAppManager, mApplication, mErrorHandler and mImageLoader.
   * The other presenters' injectors in this package use the names without the m, so renaming these
   * fields must be matched here.
   */
  public static void injectAppManager(YlbxddydPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(YlbxddydPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(
      YlbxddydPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Fills gsMedicalInstitutionAdapter only. The plain medical institution adapter is set
   * separately by injectMedicalInstitutionAdapter.
   */
  public static void injectGsMedicalInstitutionAdapter(
      YlbxddydPresenter instance, GsMedicalInstitutionAdapter gsMedicalInstitutionAdapter) {
    instance.gsMedicalInstitutionAdapter = gsMedicalInstitutionAdapter;
  }

  /**
   * Keeps the caller's list reference, so items later added to or removed from that list are also
   * seen through the presenter.
   */
  public static void injectGsMedicalInstitutions(
      YlbxddydPresenter instance, List<GsMedicalInstitutionBean> gsMedicalInstitutions) {
    instance.gsMedicalInstitutions = gsMedicalInstitutions;
  }

  public static void injectImageLoader(YlbxddydPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The catalog list and its adapter are set by separate calls, and nothing here connects the one
   * to the other.
   */
  public static void injectDrugCatalogAdapter(
      YlbxddydPresenter instance, YlDrugCatalogAdapter drugCatalogAdapter) {
    instance.drugCatalogAdapter = drugCatalogAdapter;
  }

  public static void injectDrugCatalogs(
      YlbxddydPresenter instance, List<YlDrugCatalogBean> drugCatalogs) {
    instance.drugCatalogs = drugCatalogs;
  }

  public static void injectDrugStoreAdapter(
      YlbxddydPresenter instance, YlDrugStoreAdapter drugStoreAdapter) {
    instance.drugStoreAdapter = drugStoreAdapter;
  }

  /**
   * Stores the drug store list by reference; a list shared by its provider stays shared by every
   * presenter it reaches.
   */
  public static void injectDrugStores(
      YlbxddydPresenter instance, List<YlDrugStoreBean> drugStores) {
    instance.drugStores = drugStores;
  }

  public static void injectMedicalInstitutionAdapter(
      YlbxddydPresenter instance, YlMedicalInstitutionAdapter medicalInstitutionAdapter) {
    instance.medicalInstitutionAdapter = medicalInstitutionAdapter;
  }

  public static void injectMedicalInstitutions(
      YlbxddydPresenter instance, List<YlMedicalInstitutionBean> medicalInstitutions) {
    instance.medicalInstitutions = medicalInstitutions;
  }

  public static void injectServiceAdapter(
      YlbxddydPresenter instance, YlServiceAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }

  /**
   * The parameter named services goes into the services field, although the factory reaches this
   * method with the value from ylServicesProvider.
   */
  public static void injectYlServices(
      YlbxddydPresenter instance, List<YlServiceBean> services) {
    instance.services = services;
  }
}
