/*
 * Stores a Gson in the gson field and an Application in the application field of a ZmyzScanModel,
 * by direct assignment.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ZmyzScanModelMembersInjector {
  public static void injectDataManager(
      ZmyzScanModel instance, Gson dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      ZmyzScanModel instance, Application application) {
    instance.application = application;
  }
}
