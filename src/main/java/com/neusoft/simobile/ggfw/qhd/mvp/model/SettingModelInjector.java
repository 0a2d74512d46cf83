package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

/**
 * Writes SettingModel's fields directly, so they must stay visible within this package.
 */
public final class SettingModelInjector implements b<SettingModel> {
  public static void injectGson(SettingModel instance, f_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }
}
