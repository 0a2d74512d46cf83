/*
 * Sets two JycyJycyzModel fields by direct assignment: mapper receives the Gson and application
 * receives the Application, without any checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JycyJycyzModelMembersInjector {
  public static void injectDataManager(
      JycyJycyzModel instance, Gson dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJycyzModel instance, Application application) {
    instance.application = application;
  }
}
