/*
 * Assigns the gson and application fields of an already constructed SettingModel;
 * SettingModelFactory calls both right after construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SettingModelInjector {
  public static void injectGson(SettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }
}
