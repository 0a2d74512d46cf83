package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SbkXxModelMembersInjector {
  /**
   * The Gson value lands in errorHandler; null is stored unchanged.
   */
  public static void injectDataManager(
      SbkXxModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SbkXxModel instance, Application application) {
    instance.application = application;
  }
}
