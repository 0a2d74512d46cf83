package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class ChaServePwdSevenModelMembersInjector implements b<ChaServePwdSevenModel> {
  /**
   * Assigns gson directly, replacing any previous value; null is stored unchanged.
   */
  public static void injectDataManager(
      ChaServePwdSevenModel instance, f_2 dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      ChaServePwdSevenModel instance, Application application) {
    instance.application = application;
  }
}
