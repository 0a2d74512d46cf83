package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CcjmPayInfoModelMembersInjector {
  /**
   * The Gson argument is stored in gson as is, with no copy or check.
   */
  public static void injectDataManager(
      CcjmPayInfoModel instance, Gson dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      CcjmPayInfoModel instance, Application application) {
    instance.application = application;
  }
}
