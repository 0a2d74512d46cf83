/*
 * Sets a Gson into errorHandler and an Application into application on an SbkfwwdModel, by direct
 * assignment.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SbkfwwdModelMembersInjector {
  public static void injectDataManager(
      SbkfwwdModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      SbkfwwdModel instance, Application application) {
    instance.application = application;
  }
}
