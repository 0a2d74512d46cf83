package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class JycyJycyzModelMembersInjector implements b<JycyJycyzModel> {
  /**
   * Overwrites mapper on every call; calling it twice keeps only the second value.
   */
  public static void injectDataManager(
      JycyJycyzModel instance, f_2 dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJycyzModel instance, Application application) {
    instance.application = application;
  }
}
