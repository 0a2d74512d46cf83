package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class JycyJyknDxrdModelMembersInjector implements b<JycyJyknDxrdModel> {
  /**
   * Writes mapper directly; calling it again swaps the value with no check.
   */
  public static void injectDataManager(
      JycyJyknDxrdModel instance, f_2 dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJyknDxrdModel instance, Application application) {
    instance.application = application;
  }
}
