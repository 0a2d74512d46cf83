/*
 * Sets an LdjctsModel's fields after construction: injectGson stores the Gson in mapper, and
 * injectApplication stores the Application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LdjctsModelInjector {
  public static void injectGson(LdjctsModel instance, Gson mapper) {
    instance.mapper = mapper;
  }

  public static void injectApplication(LdjctsModel instance, Application application) {
    instance.application = application;
  }
}
