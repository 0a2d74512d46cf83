package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class JycyJyjlModelMembersInjector implements b<JycyJyjlModel> {
  /**
   * Replaces mapper each time it is called; null is accepted and stored.
   */
  public static void injectDataManager(
      JycyJyjlModel instance, f_2 dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJyjlModel instance, Application application) {
    instance.application = application;
  }
}
