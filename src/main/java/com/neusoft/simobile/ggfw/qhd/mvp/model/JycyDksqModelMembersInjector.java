package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class JycyDksqModelMembersInjector implements b<JycyDksqModel> {
  /**
   * Assigns straight to the mapper field, so it must stay visible within this package.
   */
  public static void injectDataManager(
      JycyDksqModel instance, f_2 dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyDksqModel instance, Application application) {
    instance.application = application;
  }
}
