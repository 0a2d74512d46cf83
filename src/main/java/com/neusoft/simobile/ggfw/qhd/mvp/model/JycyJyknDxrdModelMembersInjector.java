/*
 * Stores a Gson in the mapper field and an Application in the application field of a
 * JycyJyknDxrdModel, by direct assignment.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JycyJyknDxrdModelMembersInjector {
  public static void injectDataManager(
      JycyJyknDxrdModel instance, Gson dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJyknDxrdModel instance, Application application) {
    instance.application = application;
  }
}
