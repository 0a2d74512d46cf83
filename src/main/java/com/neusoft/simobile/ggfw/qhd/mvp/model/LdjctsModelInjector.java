package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

/**
 * injectGson fills mapper. If either name changes, the field assignment here must change with it.
 */
public final class LdjctsModelInjector implements b<LdjctsModel> {
  public static void injectGson(LdjctsModel instance, f_2 mapper) {
    instance.mapper = mapper;
  }

  public static void injectApplication(LdjctsModel instance, Application application) {
    instance.application = application;
  }
}
