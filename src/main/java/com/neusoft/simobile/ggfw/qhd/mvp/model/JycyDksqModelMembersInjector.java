/*
 * Assigns provided values to a JycyDksqModel: the Gson goes into the mapper field and the
 * Application into application, with no null checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JycyDksqModelMembersInjector {
  public static void injectDataManager(
      JycyDksqModel instance, Gson dataManager) {
    instance.mapper = dataManager;
  }

  public static void injectApplication(
      JycyDksqModel instance, Application application) {
    instance.application = application;
  }
}
