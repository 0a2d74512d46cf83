package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class RsrcDaxxModelMembersInjector implements b<RsrcDaxxModel> {
  /**
   * Writes errorHandler directly; a later call replaces the earlier value without any check.
   */
  public static void injectDataManager(
      RsrcDaxxModel instance, f_2 dataManager) {
    instance.errorHandler = dataManager;
  }

  public static void injectApplication(
      RsrcDaxxModel instance, Application application) {
    instance.application = application;
  }
}
