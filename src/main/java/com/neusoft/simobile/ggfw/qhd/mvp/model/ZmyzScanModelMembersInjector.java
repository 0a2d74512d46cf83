package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class ZmyzScanModelMembersInjector implements b<ZmyzScanModel> {
  /**
   * Sets gson after construction, so the constructor itself cannot rely on this field.
   */
  public static void injectDataManager(
      ZmyzScanModel instance, f_2 dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      ZmyzScanModel instance, Application application) {
    instance.application = application;
  }
}
