/*
 * Assigns a Gson to the errorHandler field and an Application to the application field of an
 * RsrcDaxxModel.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RsrcDaxxModelMembersInjector {
  public static void injectDataManager(
      RsrcDaxxModel instance, Gson dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcDaxxModel instance, Application application) {
    instance.application = application;
  }
}
