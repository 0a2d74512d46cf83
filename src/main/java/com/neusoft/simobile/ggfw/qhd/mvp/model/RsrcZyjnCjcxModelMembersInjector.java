package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RsrcZyjnCjcxModelMembersInjector {
  /**
   * Stores the Gson value in errorHandler; any earlier value is lost.
   */
  public static void injectDataManager(
      RsrcZyjnCjcxModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcZyjnCjcxModel instance, Application application) {
    instance.application = application;
  }
}
