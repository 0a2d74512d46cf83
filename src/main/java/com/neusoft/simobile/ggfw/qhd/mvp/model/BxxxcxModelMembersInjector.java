package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BxxxcxModelMembersInjector {
  /**
   * Receives the Gson value from mGsonProvider and stores it as gson.
   */
  public static void injectDataManager(
      BxxxcxModel instance, Gson dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      BxxxcxModel instance, Application application) {
    instance.application = application;
  }
}
