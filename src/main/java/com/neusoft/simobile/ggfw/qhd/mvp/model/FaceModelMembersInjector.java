package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FaceModelMembersInjector {
  /**
   * Stores the Gson argument in the gson field; no null check, last call wins.
   */
  public static void injectService(FaceModel instance, Gson service) {
    instance.gson = service;
  }

  public static void injectApplication(FaceModel instance, Application application) {
    instance.application = application;
  }
}
