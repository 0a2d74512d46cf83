package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RsrcGxbysdacxModelMembersInjector {
  /**
   * Puts the Gson value into errorHandler, replacing whatever the field held before.
   */
  public static void injectDataManager(
      RsrcGxbysdacxModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcGxbysdacxModel instance, Application application) {
    instance.application = application;
  }
}
