package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class SetPassWithTelModelMembersInjector implements b<SetPassWithTelModel> {
  /**
   * The f_2 value becomes errorHandler; repeated calls keep only the last value.
   */
  public static void injectDataManager(
      SetPassWithTelModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SetPassWithTelModel instance, Application application) {
    instance.application = application;
  }
}
