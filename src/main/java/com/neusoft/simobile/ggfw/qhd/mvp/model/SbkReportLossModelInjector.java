package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns fields of an existing SbkReportLossModel: injectGson puts the Gson into errorHandler,
 * and injectApplication sets application.
 */
public final class SbkReportLossModelInjector {
  public static void injectGson(SbkReportLossModel instance, Gson errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SbkReportLossModel instance, Application application) {
    instance.application = application;
  }
}
