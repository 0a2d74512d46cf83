package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RsrcZchgryModelMembersInjector {
  /**
   * Stores the Gson value as errorHandler, overwriting any earlier assignment.
   */
  public static void injectDataManager(
      RsrcZchgryModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcZchgryModel instance, Application application) {
    instance.application = application;
  }
}
