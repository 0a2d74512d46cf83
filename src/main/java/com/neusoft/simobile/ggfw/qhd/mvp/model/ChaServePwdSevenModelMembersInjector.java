/*
 * Sets two fields on a ChaServePwdSevenModel by direct assignment: the Gson goes into gson and the
 * Application into application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChaServePwdSevenModelMembersInjector {
  public static void injectDataManager(
      ChaServePwdSevenModel instance, Gson dataManager) {
    instance.gson = dataManager;
  }

  public static void injectApplication(
      ChaServePwdSevenModel instance, Application application) {
    instance.application = application;
  }
}
