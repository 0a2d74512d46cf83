package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class RsrcGxbysdacxModelMembersInjector implements b<RsrcGxbysdacxModel> {
  /**
   * Puts the f_2 value into errorHandler, replacing whatever the field held before.
   */
  public static void injectDataManager(
      RsrcGxbysdacxModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcGxbysdacxModel instance, Application application) {
    instance.application = application;
  }
}
