package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

/**
 * Writes the fields directly, so they must stay visible within this package. Making them private
 * breaks these methods.
 */
public final class CxjmPersondetailModelInjector implements b<CxjmPersondetailModel> {
  public static void injectGson(CxjmPersondetailModel instance, f_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CxjmPersondetailModel instance,
      Application application) {
    instance.application = application;
  }
}
