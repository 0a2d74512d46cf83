package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BillModelMembersInjector {
  /**
   * Stores the Gson argument in the gson field; no null check, last call wins.
   */
  public static void injectDataManager(BillModel instance, Gson dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(BillModel instance, Application application) {
    instance.application = application;
  }
}
