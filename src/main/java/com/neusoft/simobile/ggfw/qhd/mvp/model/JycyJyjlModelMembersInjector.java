/*
 * Writes provided values into a JycyJyjlModel: the Gson goes into mapper and the Application into
 * application, with plain assignment.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JycyJyjlModelMembersInjector {
  public static void injectDataManager(
      JycyJyjlModel instance, Gson dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyJyjlModel instance, Application application) {
    instance.application = application;
  }
}
