package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetPassWithTelModelMembersInjector {
  /**
   * The Gson value becomes errorHandler; repeated calls keep only the last value.
   */
  public static void injectDataManager(
      SetPassWithTelModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SetPassWithTelModel instance, Application application) {
    instance.application = application;
  }
}
