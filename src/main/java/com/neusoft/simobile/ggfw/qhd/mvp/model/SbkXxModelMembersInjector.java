package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class SbkXxModelMembersInjector implements b<SbkXxModel> {
  /**
   * The f_2 value lands in errorHandler; null is stored unchanged.
   */
  public static void injectDataManager(
      SbkXxModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SbkXxModel instance, Application application) {
    instance.application = application;
  }
}
