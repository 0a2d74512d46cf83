package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class SbkfwwdModelMembersInjector implements b<SbkfwwdModel> {
  /**
   * Assigns errorHandler directly; the field must not be private for this to compile.
   */
  public static void injectDataManager(
      SbkfwwdModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SbkfwwdModel instance, Application application) {
    instance.application = application;
  }
}
