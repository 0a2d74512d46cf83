package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class CcjmPayInfoModelMembersInjector implements b<CcjmPayInfoModel> {
  /**
   * The f_2 argument is stored in gson as is, with no copy or check.
   */
  public static void injectDataManager(
      CcjmPayInfoModel instance, f_2 dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      CcjmPayInfoModel instance, Application application) {
    instance.application = application;
  }
}
