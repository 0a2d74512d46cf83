package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class BxxxcxModelMembersInjector implements b<BxxxcxModel> {
  /**
   * Receives the f_2 value from mGsonProvider and stores it as gson.
   */
  public static void injectDataManager(
      BxxxcxModel instance, f_2 dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      BxxxcxModel instance, Application application) {
    instance.application = application;
  }
}
