package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class RsrcZyjnCjcxModelMembersInjector implements b<RsrcZyjnCjcxModel> {
  /**
   * Stores the f_2 value in errorHandler; any earlier value is lost.
   */
  public static void injectDataManager(
      RsrcZyjnCjcxModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcZyjnCjcxModel instance, Application application) {
    instance.application = application;
  }
}
