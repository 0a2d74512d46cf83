package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

/**
 * injectGson fills errorHandler. If either name changes, the field assignment here must change
 * with it.
 */
public final class SbkReportLossModelInjector implements b<SbkReportLossModel> {
  public static void injectGson(SbkReportLossModel instance, f_2 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SbkReportLossModel instance, Application application) {
    instance.application = application;
  }
}
