/*
 * Writes the package-visible gson and application fields of an already constructed
 * CxjmPersondetailModel; the factory calls both right after construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CxjmPersondetailModelInjector {
  public static void injectGson(CxjmPersondetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CxjmPersondetailModel instance,
      Application application) {
    instance.application = application;
  }
}
