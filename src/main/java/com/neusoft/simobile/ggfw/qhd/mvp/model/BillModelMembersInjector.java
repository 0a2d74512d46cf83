package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class BillModelMembersInjector implements b<BillModel> {
  /**
   * Stores the f_2 argument in the gson field; no null check, last call wins.
   */
  public static void injectDataManager(BillModel instance, f_2 dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(BillModel instance, Application application) {
    instance.application = application;
  }
}
