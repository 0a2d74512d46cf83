package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class RsrcZchgryModelMembersInjector implements b<RsrcZchgryModel> {
  /**
   * Stores the f_2 value as errorHandler, overwriting any earlier assignment.
   */
  public static void injectDataManager(
      RsrcZchgryModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcZchgryModel instance, Application application) {
    instance.application = application;
  }
}
